package it.valsavik.ambrogiolibrary.packetsmanager.profile.model;

/**
 * A product line of the profile index; its models refer to it by name.
 */
public class Lines {
    public String name;
    public String description;
    public String image;
    public String documents;

    /**
     * name is given only at construction and has no setter. The other fields stay null until they
     * are set.
     */
    public Lines(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public String getDocuments() {
        return documents;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setDocuments(String documents) {
        this.documents = documents;
    }
}
