package fr.pcsoft.wdjava.ui.style;

public class IndexedStyle extends BasicStyle {
    private Integer index = null;

    @Override
    public void setLocalValue(int i, Object obj) {
        if (i != 10) {
            super.setLocalValue(i, obj);
        } else {
            this.index = (Integer) obj;
        }
    }

    @Override
    public Object getLocalValue(int i) {
        return i != 10 ? super.getLocalValue(i) : this.index;
    }

    @Override
    public void release() {
        super.release();
        this.index = null;
    }
}
