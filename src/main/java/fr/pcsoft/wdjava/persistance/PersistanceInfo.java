package fr.pcsoft.wdjava.persistance;

public class PersistanceInfo {
    private String text;
    private int index;
    private long time;
    private String version;

    public PersistanceInfo() {
        text = "";
        index = 0;
        time = 0;
        version = "0";
    }

    /**
     * Version property
     *
     * @return the version
     */
    public String getVersion() {
        return version;
    }

    /**
     * Text property
     *
     * @return the text
     */
    public String getText() {
        return text;
    }

    /**
     * Set version
     *
     * @param p_strVersion the version to set
     */
    public void setVersion(String p_strVersion) {
        version = p_strVersion;
    }

    /**
     * Set text
     *
     * @param p_strText the text to set
     */
    public void setText(String p_strText) {
        text = p_strText;
    }

    /**
     * Set time
     *
     * @param p_lTime the time to set
     */
    public void setTime(long p_lTime) {
        time = p_lTime;
    }

    /**
     * Set index
     *
     * @param p_iIndex the index to set
     */
    public void setIndex(int p_iIndex) {
        index = p_iIndex;
    }

    /**
     * Time property
     *
     * @return the time
     */
    public long getTime() {
        return time;
    }

    /**
     * Index property
     *
     * @return the index
     */
    public int getIndex() {
        return index;
    }

    /**
     * Vide les anciennes données liés à la persistance
     */
    public void clear() {
        text = null;
        version = null;
    }
}
