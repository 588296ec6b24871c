/*
 * Declares Room access to the activation table. It offers batch inserts and a single-row update
 * that abort on a constraint conflict, deletion of one row or of all rows, and a list of rows with
 * a given status and a positive usage_count. Five sum methods each fix one activation_type value
 * (1, 2, 6, 3 or 4) and take the status as a parameter. Each returns null when no row matches,
 * because GROUP BY then yields no rows.
 */
package it.valsavik.ambrogiolibrarytest.activations.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import it.valsavik.ambrogiolibrarytest.activations.model.Activation;

import java.util.List;

@Dao
public interface ActivationDao {
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insertActivations(Activation... activations);

    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insertActivations(List<Activation> list);

    @Delete
    void deleteActivation(Activation activation);

    @Update(onConflict = OnConflictStrategy.ABORT)
    void updateActivation(Activation activation);



    @Query("DELETE FROM activation")
    void deleteAll();

    /**
     * Rows whose usage_count is 0 or below are excluded even when their status matches.
     */
    @Query("SELECT * FROM activation WHERE activation_status=:status AND usage_count>0")
    List<Activation> getActivationsList(int status);

    @Query("SELECT SUM(activation.usage_count) FROM activation WHERE activation.activation_type=1 AND activation.activation_status=:status GROUP BY activation.activation_type")
    Integer getSoftResetCount(int status);

    @Query("SELECT SUM(activation.usage_count) FROM activation WHERE activation.activation_type=2 AND activation.activation_status=:status GROUP BY activation.activation_type")
    Integer getHardResetCount(int status);

    @Query("SELECT SUM(activation.usage_count) FROM activation WHERE activation.activation_type=6 AND activation.activation_status=:status GROUP BY activation.activation_type")
    Integer getResetPasswordCount(int status);

    @Query("SELECT SUM(activation.usage_count) FROM activation WHERE activation.activation_type=3 AND activation.activation_status=:status GROUP BY activation.activation_type")
    Integer getAdvancedProfileCount(int status);

    @Query("SELECT SUM(activation.usage_count) FROM activation WHERE activation.activation_type=4 AND activation.activation_status=:status GROUP BY activation.activation_type")
    Integer getAdminPriviliegesCount(int status);
}
