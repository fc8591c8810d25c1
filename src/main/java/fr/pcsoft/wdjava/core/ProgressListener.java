package fr.pcsoft.wdjava.core;

/** Told of the progress of a long operation (file read); null when nobody listens. */
public interface ProgressListener
{
}
