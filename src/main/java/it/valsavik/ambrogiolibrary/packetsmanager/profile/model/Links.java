package it.valsavik.ambrogiolibrary.packetsmanager.profile.model;

/**
 * A link of the profile in one language.
 */
public class Links {
    public String name;
    public String image;
    public String lang;
    public String url;
    public String title;
    public String description;
    public int toDownload;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getLang() {
        return lang;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public int getToDownload() {
        return toDownload;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setToDownload(int toDownload) {
        this.toDownload = toDownload;
    }
}
