package it.valsavik.ambrogiolibrary.robots.programmers.autodetect

import it.valsavik.ambrogiolibrary.database.model.Config_DAO

/**
 * Interfaccia per creare modelli di robot che trattino la configurazione così come salvata nel DB, o somigliante
 */
interface ConfigMapInterface{
    /**
     * Configuration in the same shape as the DB record, as a Config_DAO.
     */
    val configMap: Config_DAO?

}
