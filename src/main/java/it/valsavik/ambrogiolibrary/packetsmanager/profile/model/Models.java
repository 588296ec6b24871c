package it.valsavik.ambrogiolibrary.packetsmanager.profile.model;

/**
 * A robot model of the profile index, identified by its program id.
 */
public class Models {
    /**
     * programId is a primitive int, so a model whose id was never set reads 0 rather than null.
     */
    public int programId;
    public String modelType;
    public String name;
    public String description;
    public String image;
    public String model;
    public String documents;
    public String line;
    /**
     * The model this one can be upgraded to; null when there is none.
     */
    public Upgrade upgrade;

    public int getProgramId() {
        return programId;
    }

    public String getModelType() {
        return modelType;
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

    public String getModel() {
        return model;
    }

    public String getDocuments() {
        return documents;
    }

    public String getLine() {
        return line;
    }

    public void setProgramId(int programId) {
        this.programId = programId;
    }

    public void setModelType(String modelType) {
        this.modelType = modelType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setDocuments(String documents) {
        this.documents = documents;
    }

    public void setLine(String line) {
        this.line = line;
    }

    /**
     * Each call builds a fresh Upgrade and replaces any earlier one, so upgrade is non-null
     * afterwards; no setter here puts it back to null.
     */
    public void setUpgrade(int programId, String note) {
        upgrade = new Upgrade();
        upgrade.programId = programId;
        upgrade.note = note;
    }
}
