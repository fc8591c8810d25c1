package fr.pcsoft.wdjava.ui.style;

public class IndexedStyle extends BasicStyle {
    private Integer index = null;

    @Override
    public void setLocalValue(int i, Object obj) {
        if (i != KEY_INDEX) {
            super.setLocalValue(i, obj);
        } else {
            this.index = (Integer) obj;
        }
    }

    @Override
    public Object getLocalValue(int i) {
        return i != KEY_INDEX ? super.getLocalValue(i) : this.index;
    }

    @Override
    public void release() {
        super.release();
        this.index = null;
    }
}
