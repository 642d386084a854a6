/*
 * Defines the app's single Room database over fourteen entity tables and converts Date values
 * through DateConverter. getInstance builds it once with the 1-to-2 migration and main-thread
 * access enabled, and hands out roomDAO for all queries.
 */
package com.in.AgenciesBilling.Local;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.in.AgenciesBilling.Model.AreaMaster;
import com.in.AgenciesBilling.Model.CardMaster;
import com.in.AgenciesBilling.Model.Cashier;
import com.in.AgenciesBilling.Model.Company;
import com.in.AgenciesBilling.Model.Companyname;
import com.in.AgenciesBilling.Model.Customer;
import com.in.AgenciesBilling.Model.Itemmaster;
import com.in.AgenciesBilling.Model.Receipt;
import com.in.AgenciesBilling.Model.ReceiptBill;
import com.in.AgenciesBilling.Model.ReceiptBillDetails;
import com.in.AgenciesBilling.Model.SaleAmountDetails;
import com.in.AgenciesBilling.Model.SaleDetails;
import com.in.AgenciesBilling.Model.SaleMaster;
import com.in.AgenciesBilling.Model.Sequence;

@Database(entities = {Cashier.class, Customer.class,  Itemmaster.class, Receipt.class
        , Company.class,AreaMaster.class, Sequence.class, SaleMaster.class,
         SaleDetails.class, SaleAmountDetails.class, CardMaster.class, Companyname.class,ReceiptBill.class,ReceiptBillDetails.class}, version = RoomDb.DATABASE_VERSION)
@TypeConverters({DateConverter.class})
public abstract class RoomDb extends RoomDatabase {

    // Raise this whenever an entity's schema changes, with a migration from the version before.
    // Because fallbackToDestructiveMigration is set, any version step without a matching migration
    // drops and recreates every table, losing all local rows.
    public static final int DATABASE_VERSION = 2;
    // The on-device file name. Changing it opens a new, empty database rather than renaming the
    // old one.
    public static final String DATABASE_NAME = "AgenciesBilling20";

    public abstract RoomDAO roomDAO();

    // Shared database built on first use by getInstance.
    private static RoomDb mInstance;

    static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Existing bills get comid 0, so company-filtered queries like getReceiptBill skip
            // them unless comid 0 is asked for.
            database.execSQL("alter table ReceiptBill add column comid INTEGER not null default 0");
        }
    };

    public static RoomDb getInstance(Context context){
        if (mInstance == null)
            mInstance = Room.databaseBuilder(context, RoomDb.class,DATABASE_NAME).fallbackToDestructiveMigration().allowMainThreadQueries().addMigrations(MIGRATION_1_2).build();
        return mInstance;
    }

}
