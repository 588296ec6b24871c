package it.valsavik.ambrogiolibrary.packetsmanager.profile.model;

/**
 * A document of the profile in one language.
 */
public class Documents {
    /**
     * There is no constructor, so every field stays null until it is set.
     */
    public String name;
    public String type;
    public String lang;
    public String path;
    public String title;
    public String description;
    /**
     * date is kept as the text read from the profile and is never parsed here.
     */
    public String date;

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getLang() {
        return lang;
    }

    public String getPath() {
        return path;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getDate() {
        return date;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
