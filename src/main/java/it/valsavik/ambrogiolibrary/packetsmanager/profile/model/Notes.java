package it.valsavik.ambrogiolibrary.packetsmanager.profile.model;

/**
 * A note of the profile in one language.
 */
public class Notes {
    public String name;
    /**
     * lang tells apart the Notes of the same item, since each instance carries one language only.
     */
    public String lang;
    public String description;
    public String image;

    public String getName() {
        return name;
    }

    public String getLang() {
        return lang;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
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

    public void setImage(String image) {
        this.image = image;
    }
}
