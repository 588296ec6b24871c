/*
 * Holds everything read from a profile: version numbers, release-note state and one list per
 * section, which the section parsers fill through the add methods or setters. After the database
 * files are loaded, buildDependenciesGraph links each model to its main firmware file and expands
 * that file's dependencies into per-program-id entries in the same dependency list. The lists are
 * plain ArrayLists with no synchronization.
 */
package it.valsavik.ambrogiolibrary.packetsmanager.profile.model;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class Profile {
    /**
     * Fixed at construction from the version element's number; unlike the firmware database
     * version it has no setter.
     */
    private final int mVersion;
    private int mFirmwareDbVersion;
    /**
     * Stays false unless the parser finds the root's "new" attribute equal to 1.
     */
    private boolean mNewReleaseNotes = false;
    private String mReleaseNotes;

    /**
     * Each list starts empty; the setters store the caller's list itself, so later changes made
     * through either reference are seen by both.
     */
    private List<Action> mActions = new ArrayList<>();
    private List<Dependencies> mDependencies = new ArrayList<>();
    private List<Documents> mDocuments = new ArrayList<>();
    private List<Files> mFiles = new ArrayList<>();
    private List<Firmwares> mFirmwares = new ArrayList<>();
    private List<Lines> mLines = new ArrayList<>();
    private List<Links> mLinks = new ArrayList<>();
    private List<Manuals> mManuals = new ArrayList<>();
    private List<Models> mModels = new ArrayList<>();
    private List<Notes> mNotes = new ArrayList<>();


    public Profile(int version) {
        this.mVersion = version;
    }

    public boolean releaseNotesUpdated(){
        return mNewReleaseNotes;
    }

    public int getVersion() {
        return mVersion;
    }

    public int getFirmwareDbVersion() {
        return mFirmwareDbVersion;
    }

    public String getReleaseNotes() {
        return mReleaseNotes;
    }

    public List<Action> getActions() {
        return mActions;
    }

    public List<Dependencies> getDependencies() {
        return mDependencies;
    }

    public List<Documents> getDocuments() {
        return mDocuments;
    }

    public List<Files> getFiles() {
        return mFiles;
    }

    public List<Firmwares> getfirmwares() {
        return mFirmwares;
    }

    public List<Lines> getLines() {
        return mLines;
    }

    public List<Links> getLinks() {
        return mLinks;
    }

    public List<Manuals> getManuals() {
        return mManuals;
    }

    public List<Models> getModels() {
        return mModels;
    }

    public List<Notes> getNotes() {
        return mNotes;
    }

    public void setProfileFirmwareDbVersion(int i) {
        mFirmwareDbVersion = i;
    }

    public void setNewReleaseNotes(boolean newReleaseNotes) {
        mNewReleaseNotes = newReleaseNotes;
    }

    public void setReleaseNotes(String releaseNotes) {
        mReleaseNotes = releaseNotes;
    }

    public void setActions(List<Action> actions) {
        mActions = actions;
    }

    public void setDependencies(List<Dependencies> dependencies) {
        mDependencies = dependencies;
    }

    public void setDocuments(List<Documents> documents) {
        mDocuments = documents;
    }

    public void setFiles(List<Files> files) {
        mFiles = files;
    }

    public void setFirmwares(List<Firmwares> firmwares) {
        mFirmwares = firmwares;
    }

    public void setLines(List<Lines> lines) {
        mLines = lines;
    }

    public void setLinks(List<Links> links) {
        mLinks = links;
    }

    public void setManuals(List<Manuals> manuals) {
        mManuals = manuals;
    }

    public void setModels(List<Models> models) {
        mModels = models;
    }

    public void setNotes(List<Notes> notes) {
        mNotes = notes;
    }

    public void addAction(Action action){
        mActions.add(action);
    }

    /**
     * Index-based removal shifts later entries down and throws IndexOutOfBoundsException for an
     * index outside 0..size-1; the overload taking an object removes the first element equal to it
     * and does nothing if there is none.
     */
    public void deleteAction(int index){
        mActions.remove(index);
    }

    public void deleteAction(Action action){
        mActions.remove(action);
    }


    public void addNote(Notes note) {
        mNotes.add(note);
    }

    public void deleteNote(int index) {
        mNotes.remove(index);
    }

    public void deleteNote(Notes note) {
        mNotes.remove(note);
    }


    public void addDependencies(Dependencies dependencies) {
        mDependencies.add(dependencies);
    }

    /**
     * Appends in order without checking for duplicates; the database parser calls it once per file
     * with that file's raw dependency list.
     */
    public void addAllDependencies(List<Dependencies> dependencies){
        mDependencies.addAll(dependencies);
    }

    public void deleteDependencies(int index){
        mDependencies.remove(index);
    }

    /**
     * Removal by object goes through Dependencies.equals(Object), which for a Dependencies
     * argument is identity, so only that exact instance is removed.
     */
    public void deleteDependencies(Dependencies dependencies){
        mDependencies.remove(dependencies);
    }


    public void addDocument(Documents documents){
        mDocuments.add(documents);
    }

    public void deleteDocument(int index){
        mDocuments.remove(index);
    }

    public void deleteDocument(Documents documents){
        mDocuments.remove(documents);
    }


    public void addFile(Files file){
        mFiles.add(file);
    }

    public void deleteFile(int index){
        mFiles.remove(index);
    }

    public void deleteFile(Files file){
        mFiles.remove(file);
    }


    public void addFirmware(Firmwares firmware){
        mFirmwares.add(firmware);
    }

    public void deleteFirmware(int index){
        mFirmwares.remove(index);
    }

    public void deleteFirmware(Firmwares firmware){
        mFirmwares.remove(firmware);
    }


    public void addLink(Links link){
        mLinks.add(link);
    }

    public void deleteLink(int index){
        mLinks.remove(index);
    }

    public void deleteLink(Links link){
        mLinks.remove(link);
    }


    public void addLine(Lines line){
        mLines.add(line);
    }

    public void deleteLine(int index){
        mLines.remove(index);
    }

    public void deleteLine(Lines line){
        mLines.remove(line);
    }


    public void addManual(Manuals manual){
        mManuals.add(manual);
    }

    public void deleteManual(int index){
        mManuals.remove(index);
    }

    public void deleteManual(Manuals manual){
        mManuals.remove(manual);
    }


    public void addModel(Models model){
        mModels.add(model);
    }

    public void deleteModel(int index){
        mModels.remove(index);
    }

    public void deleteModel(Models model){
        mModels.remove(model);
    }

    /**
     * For each model, each firmware whose programId equals the model's names the main file; every
     * dependency of that file whose own file is also listed becomes a new entry carrying the main
     * name, dependency path, device, the dependency file's revision and the model's programId.
     * Entries are appended to mDependencies next to what is already there, so the database section
     * must be loaded first.
     */
    public void buildDependenciesGraph(){
        Files file;
        // E.g. model programId 5 and firmware programId 5 with path "main.hex"; its dependencies
        // {dsp, programId 0} and {io, programId 7} give one new entry for dsp stored with
        // programId 5, and io is dropped.
        for(Models model:mModels){
            for(Firmwares firmware:mFirmwares){

                // Get Main file from programId
                if(firmware.getProgramId() == model.getProgramId()){
                    String mainFileName = firmware.getPath();
                    file = findFile(mainFileName);
                    // A firmware whose path is not among the loaded files contributes nothing.
                    if(file == null) continue;

                    // List of dependencies for this main
                    List<Dependencies> deps = file.getDependenciesList();
                    for(Dependencies dep:deps){

                        // Find the file with the name defined in the dependency for this main
                        Files fileDeps = findFile(dep.path);
                        // A dependency pointing to a file not in the database is dropped, since
                        // there is no revision to read for it.
                        if(fileDeps == null) continue;

                        // Build new dependency
                        Dependencies dependency = new Dependencies();
                        dependency.setMain(mainFileName);
                        dependency.setPath(dep.path);
                        dependency.setDevice(dep.device);

                        // The revision comes from the dependency's own file entry, not from the
                        // dependency record; hardware is not copied and stays 0.
                        dependency.setRevision(fileDeps.revision);

                        // If dep.programId is zero then the dependencie is associated for all devices
                        if(dep.getProgramId() == 0 || dep.getProgramId().equals(model.getProgramId())) {
                            // A generic dependency (programId 0) is stored under the model's
                            // programId, so the same record can appear once for every model that
                            // uses this main file.
                            dependency.setProgramId(model.getProgramId());
                            mDependencies.add(dependency);
                        }

                        // Logs every built entry, including ones just rejected by the programId
                        // check.
                        Log.d("DEP", dependency.toString());
                    }
                }
            }
        }
    }

    /**
     * Linear search returning the first file whose path matches exactly, or null when none does;
     * stored paths have "/" replaced by "_", so lookups must use that form.
     */
    private Files findFile(String path){
        for(Files file:mFiles){
            if(file.getPath().equals(path)) {
                return file;
            }
        }
        return null;
    }

}
