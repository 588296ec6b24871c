/*
 * Stores and reads syslog documents in Firestore, except that adding without a UUID sends the
 * document as JSON to the callable cloud function SetDiagnostics instead. Documents live in a
 * report subcollection under a parent document keyed by robot serial, and getDoc takes that serial
 * as its filter. Each method catches any exception, prints its stack trace and returns false or an
 * empty result instead of throwing.
 */
package com.valdalor.syslogreport.repository

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.functions.ktx.functions
import com.google.firebase.ktx.Firebase
import com.valdalor.syslogreport.model.Service
import com.valdalor.syslogreport.model.SyslogDoc
import com.valdalor.syslogreport.model.SyslogReport
import com.squareup.moshi.Moshi
import kotlinx.coroutines.tasks.await

class SyslogRepositoryFirebaseImpl(
    private val collectionName : String ,
    private val db : FirebaseFirestore
    ) : SyslogDocRepository
{
    override suspend fun add(doc: SyslogDoc): Boolean?{
        val functions = Firebase.functions
        return try {
            // Moshi turns the whole document into a JSON string, which is passed to the callable
            // as its data argument.
            val adapter = Moshi.Builder().build().adapter(SyslogDoc::class.java )
            val doc_json = adapter.toJson(doc)
            val result = functions.getHttpsCallable("SetDiagnostics").call(doc_json).await()

            // Any completed call counts as success; the data the function returns is not
            // inspected.
            result != null
        }catch (e : Exception){
            e.printStackTrace()

            false
        }
    }

    override suspend fun add(docUUID: String ?, doc: SyslogDoc): Boolean? {
        // A null UUID hands off to the cloud-function overload rather than writing to Firestore
        // directly.
        if(docUUID == null)
            return add(doc)

        return try {
            // Writes the document at collection/robot_serial/report/docUUID, replacing any
            // document already stored under that UUID.
            val task1 = db.collection(collectionName)
                .document(doc.factory.robot_serial)
                .collection("report")
                .document(docUUID)
                .set(doc)
                .await()

            // Then overwrites the parent document for the serial with a SyslogReport built from
            // that serial, so the parent exists as a real document and not only as a path to the
            // subcollection.
            val task2 = db.collection(collectionName)
                .document(doc.factory.robot_serial)
                .set(SyslogReport(doc.factory.robot_serial))
                .await()

            return task2 != null && task1 != null
        }catch (e : Exception){
            e.printStackTrace()
            false
        }
    }

    override suspend fun getDoc(filter: String, docUUID: String?): Service.SyslogFindResult {
        return try {
            // With a UUID, reads the single report at filter/report/docUUID; toObject yields null
            // for a missing document, which becomes an empty result.
            if(docUUID != null){
                val task_doc = db.collection(collectionName)
                    .document(filter)
                    .collection("report")
                    .document(docUUID)
                    .get()
                    .await()

                val doc = task_doc.toObject(SyslogDoc::class.java)
                if (doc != null) Service.SyslogFindResult(listOf(doc)) else Service.SyslogFindResult()
            }
            else {
                // Without a UUID, returns every document in the report subcollection of the
                // filter's parent document.
                Service.SyslogFindResult(
                    db.collection(collectionName)
                        .document(filter)
                        .collection("report")
                        .get().await().toObjects(SyslogDoc::class.java)
                )

            }
        }catch (e : Exception){
            e.printStackTrace()
            Service.SyslogFindResult()
        }

    }
}
