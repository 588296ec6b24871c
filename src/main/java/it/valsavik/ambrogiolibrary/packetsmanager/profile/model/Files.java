/*
 * Describes one file from the firmware database: its path, revision, optional config number, MD5
 * text and the dependencies declared for it, filled in field by field by the database parser.
 */
package it.valsavik.ambrogiolibrary.packetsmanager.profile.model;

import java.util.ArrayList;
import java.util.List;

public class Files {
    public String path;
    public Integer revision;
    public Integer config;
    public String md5;

    /**
     * Starts as an empty list, so a file without a dependencies element gives an empty list rather
     * than null; the setter replaces the list reference.
     */
    List<Dependencies> dependenciesList = new ArrayList<>();

    public String getPath() {
        return path;
    }

    public Integer getRevision() {
        return revision;
    }

    public Integer getConfig() {
        return config;
    }

    public String getMd5() {
        return md5;
    }

    public List<Dependencies> getDependenciesList() {
        return dependenciesList;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setRevision(Integer revision) {
        this.revision = revision;
    }

    public void setConfig(Integer config) {
        this.config = config;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setDependenciesList(List<Dependencies> dependenciesList) {
        this.dependenciesList = dependenciesList;
    }

}
