package it.valsavik.ambrogiolibrary.packetsmanager.profile.model;

/**
 * A firmware action of the profile, described in one language.
 */
public class Action {
    /**
     * name alone need not be unique: the same action may come once per language, told apart by
     * lang.
     */
    public String name;
    public String lang;
    public String description;

    public String getName() {
        return name;
    }

    public String getLang() {
        return lang;
    }

    public String getDescription() {
        return description;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
