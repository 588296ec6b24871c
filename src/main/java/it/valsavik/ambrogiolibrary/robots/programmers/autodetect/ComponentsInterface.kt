package it.valsavik.ambrogiolibrary.robots.programmers.autodetect

import it.valsavik.ambrogiolibrary.database.model.Component_DAO

/**
 * Interfaccia per creare modelli di robot che gestiscano Components
 */
interface ComponentsInterface {
    /**
     * Component data the robot model exposes, held as a Component_DAO.
     */
    val components: Component_DAO?
}
