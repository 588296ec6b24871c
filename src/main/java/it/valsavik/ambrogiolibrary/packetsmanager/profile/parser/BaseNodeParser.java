/*
 * Gives each section parser the shared Profile; subclasses write their parsed data straight into
 * that object.
 */
package it.valsavik.ambrogiolibrary.packetsmanager.profile.parser;

import it.valsavik.ambrogiolibrary.packetsmanager.profile.ProfileParserApi;
import it.valsavik.ambrogiolibrary.packetsmanager.profile.model.Profile;

public abstract class BaseNodeParser implements ProfileParserApi.NodeParser {

    protected Profile profile;

    BaseNodeParser(Profile profile){
        this.profile = profile;
    }

}
