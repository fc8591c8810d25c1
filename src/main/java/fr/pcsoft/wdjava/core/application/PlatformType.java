package fr.pcsoft.wdjava.core.application;

/** Platform the runtime runs on. */
public enum PlatformType
{
	ANDROID,
	IOS,
	JAVA
}
