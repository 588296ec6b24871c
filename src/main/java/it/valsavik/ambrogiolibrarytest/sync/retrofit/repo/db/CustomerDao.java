/*
 * Manages customer contact rows in the customer table, keyed by robot_id, with an updated flag
 * that marks rows for later upload. insertCustomers stores incoming customers using replace.
 * clearCustomersData overwrites the contact columns of every row and sets updated to 1, after
 * which getCustomersToUpdate returns those flagged rows. getCustomers and getCustomersToUpdate
 * both select the same seven columns and share parseCursor to turn them into Customer objects.
 */
package it.valsavik.ambrogiolibrarytest.sync.retrofit.repo.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import it.valsavik.ambrogiolibrary.database.AmbrogioDbHelper;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.model.userregistry.Customer;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class CustomerDao {
    final AmbrogioDbHelper dbHelper;

    public CustomerDao(AmbrogioDbHelper dbHelper) {
        this.dbHelper = dbHelper;
    }

    /**
     * The UPDATE has no WHERE clause, so it touches every customer row: it overwrites city,
     * address, country, email and phone and sets updated to 1. customer_name and robot_id are left
     * as they were.
     */
    public void clearCustomersData() {
        SQLiteDatabase sqLiteDatabase = dbHelper.getWritableDatabase();

        String query = "UPDATE customer SET customer_city = \"\", customer_address = \"\", customer_country = \"\", customer_email = \"\", customer_phone = \"\", updated = 1";
        sqLiteDatabase.execSQL(query);
    }

    /**
     * The argument is matched against robot_id, not record_id, despite its name.
     */
    public List<Customer> getCustomers(String recordId) {
        SQLiteDatabase sqLiteDatabase = dbHelper.getReadableDatabase();
        String sql = "SELECT robot_id,  customer_name,  customer_phone,  customer_address,  customer_city,  customer_country,  customer_email  FROM customer  WHERE robot_id = ? ";
        Cursor cursor = sqLiteDatabase.rawQuery(sql, new String[]{recordId});
        return parseCursor(cursor);
    }

    /**
     * Returns every row whose updated flag is 1, for example all rows right after
     * clearCustomersData has run.
     */
    public List<Customer> getCustomersToUpdate() {
        SQLiteDatabase sqLiteDatabase = dbHelper.getReadableDatabase();
        String sql = "SELECT robot_id,  customer_name,  customer_phone,  customer_address,  customer_city,  customer_country,  customer_email  FROM customer  WHERE updated = 1 ";
        Cursor cursor = sqLiteDatabase.rawQuery(sql, null);
        return parseCursor(cursor);
    }

    /**
     * Reads only the columns named in the two SELECTs, so a column added to parseCursor must also
     * be added to both queries. A null cursor gives an empty list; a non-null cursor is closed
     * here.
     */
    private List<Customer> parseCursor(Cursor cursor) {

        List<Customer> customers = new ArrayList<>();

        if (cursor != null) {

            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    Customer c = new Customer();
                    c.setRobotId(cursor.getString(cursor.getColumnIndex("robot_id")));
                    c.setName(cursor.getString(cursor.getColumnIndex("customer_name")));
                    c.setCity(cursor.getString(cursor.getColumnIndex("customer_city")));
                    c.setAddress(cursor.getString(cursor.getColumnIndex("customer_address")));
                    c.setCountry(cursor.getString(cursor.getColumnIndex("customer_country")));
                    c.setEmail(cursor.getString(cursor.getColumnIndex("customer_email")));
                    c.setPhone(cursor.getString(cursor.getColumnIndex("customer_phone")));
                    customers.add(c);
                } while (cursor.moveToNext());
            }

            cursor.close();
        }
        return customers;
    }

    /**
     * The updated column is not put in the ContentValues, so its value comes from the table
     * default rather than from this method.
     */
    public void insertCustomers(List<Customer> customers) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        for (Customer customer : customers) {
            ContentValues cv = new ContentValues();
            cv.put("robot_id", customer.getRobotId());
            cv.put("customer_name", customer.getName());
            cv.put("customer_city", customer.getCity());
            cv.put("customer_address", customer.getAddress());
            cv.put("customer_country", customer.getCountry());
            cv.put("customer_phone", customer.getPhone());
            cv.put("customer_email", customer.getEmail());
            // replace works as INSERT OR REPLACE, so an incoming customer that collides with an
            // existing row on a unique or primary key replaces that row instead of failing.
            long result = db.replace("customer", null, cv);

            // replace returns -1 on failure; the error is logged and the loop goes on to the next
            // customer.
            if (result == -1) {
                Timber.tag("Custormer").d("Error While insert Record");
            }
        }
    }

}
