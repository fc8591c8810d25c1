/*
 * Extends Creator, so implementers must supply both create() and this overload taking a long
 * pointer.
 */
package factory;

import fr.pcsoft.wdjava.core.poo.NativeObject;

public interface LongCreator<T extends NativeObject> extends Creator<T> {
    T create(long pointer);
}
