package it.valsavik.ambrogiolibrary.packetsmanager.profile.model;

/**
 * A firmware of a model; path names its file among the profile files.
 */
public class Firmwares {
    /**
     * programId is the only numeric field. It is 0 until set.
     */
    public int programId;
    public String name;
    public String type;
    /**
     * priority is held as text, so any ordering needs parsing by the reader.
     */
    public String priority;
    public String path;
    /**
     * boards, actions and documents are single strings, not lists. Any splitting into several
     * names is left to the reader.
     */
    public String boards;
    public String description;
    public String actions;
    public String documents;
    public String notes;

    public int getProgramId() {
        return programId;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getPriority() {
        return priority;
    }

    public String getPath() {
        return path;
    }

    public String getBoards() {
        return boards;
    }

    public String getDescription() {
        return description;
    }

    public String getActions() {
        return actions;
    }

    public String getDocuments() {
        return documents;
    }

    public String getNotes() {
        return notes;
    }

    public void setProgramId(int programId) {
        this.programId = programId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setBoards(String boards) {
        this.boards = boards;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setActions(String actions) {
        this.actions = actions;
    }

    public void setDocuments(String documents) {
        this.documents = documents;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }
}
