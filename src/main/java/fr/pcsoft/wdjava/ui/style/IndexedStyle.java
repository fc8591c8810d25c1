/*
 * BasicStyle with one more slot, KEY_INDEX, holding a nullable Integer that release clears.
 */
package fr.pcsoft.wdjava.ui.style;

public class IndexedStyle extends BasicStyle {
    private Integer index = null;

    @Override
    public void setLocalValue(int key, Object value) {
        if (key != KEY_INDEX) {
            super.setLocalValue(key, value);
        } else {
            // A value that is not an Integer throws ClassCastException.
            this.index = (Integer) value;
        }
    }

    @Override
    public Object getLocalValue(int key) {
        return key != KEY_INDEX ? super.getLocalValue(key) : this.index;
    }

    @Override
    public void release() {
        super.release();
        this.index = null;
    }
}
