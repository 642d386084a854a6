/*
 * Builds and manages the app's local SQLite database through Room: it creates fourteen billing
 * tables (cashier, customer, itemmaster, Receipt, Company, areamaster, sequence, salemaster,
 * saledetails, saleamountdetails, cardmaster, companyname, ReceiptBill, ReceiptBillDetails) and
 * checks that the stored schema matches what the code expects. On open, Room's helper calls back
 * into the delegate below: createAllTables on a fresh file, validateMigration after a version
 * change, onCreate and onOpen to run registered callbacks. The same fourteen table names appear in
 * the create, drop, validate, invalidation-tracker and clear steps, so adding or renaming a table
 * means editing all five. The DAO is created lazily and shared by every caller.
 */
package com.in.AgenciesBilling.Local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Concrete RoomDb whose methods are called by Room's base class: createOpenHelper and
 * createInvalidationTracker during database setup, clearAllTables and roomDAO by app code
 * afterwards.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomDb_Impl extends RoomDb {
  // Holds the single shared DAO; volatile so a thread that reads it outside the lock in roomDAO
  // sees a fully built instance once another thread has assigned it.
  private volatile RoomDAO _roomDAO;

  // Wires the schema delegate into a RoomOpenHelper, wraps it in a SQLite configuration that uses
  // the database name from the configuration, and lets the configured factory build the helper
  // that actually opens the file.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 2 passed to the Delegate is the schema version; the two strings at the end of this call
    // are the identity hash and the legacy hash that Room compares with what is stored in
    // room_master_table to detect a schema change.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      // Runs only when the database file is new; each statement uses IF NOT EXISTS, so running it
      // against a file that already has some of the tables does not fail.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Tables with a pid column use it as the autoincrement row key, while id is a separate NOT
        // NULL integer column, so several rows may carry the same id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cashier` (`pid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `cahiername` TEXT, `password` TEXT)");
        // balance and cid are NOT NULL, so inserts must supply values for them; areamasterrefId,
        // mobileNo, city and code may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `customer` (`pid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `customername` TEXT, `balance` REAL NOT NULL, `areamasterrefId` INTEGER, `mobileNo` TEXT, `city` TEXT, `code` TEXT, `cid` INTEGER NOT NULL)");
        // All rate, tax and stock columns here are REAL NOT NULL, so each item row must carry a
        // numeric value for every one of them, zero included.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `itemmaster` (`pid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `cid` INTEGER NOT NULL, `itemname` TEXT, `category` TEXT, `salerate` REAL NOT NULL, `mrp` REAL NOT NULL, `purchaserate` REAL NOT NULL, `gst` REAL NOT NULL, `cess` REAL NOT NULL, `splcess` REAL NOT NULL, `code` TEXT, `stock` REAL NOT NULL, `comid` INTEGER NOT NULL)");
        // Unlike the pid tables, Receipt uses id itself as the autoincrement key; amounts and the
        // ids customerid, salesmanid and comid are NOT NULL, while dates and cheque details are
        // nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Receipt` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `customerid` INTEGER NOT NULL, `customername` TEXT, `chequeno` TEXT, `chequedate` TEXT, `bankname` TEXT, `receiptno` INTEGER NOT NULL, `receiptdisplay` TEXT, `receiptdate` INTEGER, `rtgs` REAL NOT NULL, `Less` REAL NOT NULL, `amount` REAL NOT NULL, `chequeamount` REAL NOT NULL, `refguidid` TEXT, `salesmanid` INTEGER NOT NULL, `comid` INTEGER NOT NULL, `mobilecode` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Company` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `companyname` TEXT, `address1` TEXT, `address2` TEXT, `city` TEXT, `phoneno` TEXT, `gstno` TEXT, `footermsg` TEXT, `taxtype` TEXT, `cid` INTEGER NOT NULL, `billwise` INTEGER NOT NULL, `customercommon` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `areamaster` (`pid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `cid` INTEGER NOT NULL, `areaname` TEXT)");
        // refno and refdate are nullable INTEGER columns keyed by an autoincrement id, with a
        // nullable type text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sequence` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `refno` INTEGER, `refdate` INTEGER, `type` TEXT)");
        // Every amount column here is nullable except cessamt and splcessamt, which are REAL NOT
        // NULL; validateMigration checks exactly this split.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `salemaster` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `refno` INTEGER, `billdate` INTEGER, `customerrefid` INTEGER, `cashierrefid` INTEGER, `customername` TEXT, `saletype` TEXT, `grossamount` REAL, `discountamount` REAL, `discper` REAL, `gstamount` REAL, `coinage` REAL, `netamount` REAL, `loadstatus` INTEGER, `stamt` REAL, `ctamt` REAL, `cessamt` REAL NOT NULL, `splcessamt` REAL NOT NULL, `refguidid` TEXT, `remarks` TEXT, `comid` INTEGER, `billtype` TEXT)");
        // Line rows for a sale; refno, billdate, productrefid and comid are nullable, while
        // quantity, rates, percentages and amounts are all REAL NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `saledetails` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `refno` INTEGER, `billdate` INTEGER, `productrefid` INTEGER, `productname` TEXT, `qty` REAL NOT NULL, `salerate` REAL NOT NULL, `discper` REAL NOT NULL, `discamt` REAL NOT NULL, `gstamt` REAL NOT NULL, `gstper` REAL NOT NULL, `cessamt` REAL NOT NULL, `cessper` REAL NOT NULL, `splcessamt` REAL NOT NULL, `splcessper` REAL NOT NULL, `ctamt` REAL NOT NULL, `stamt` REAL NOT NULL, `mrp` REAL NOT NULL, `landingcost` REAL NOT NULL, `withouttaxrate` REAL NOT NULL, `purchaserate` REAL NOT NULL, `refguidid` TEXT, `grossrate` REAL NOT NULL, `comid` INTEGER)");
        // Holds amounts per cardrefid for a bill; amount is the only NOT NULL value besides the
        // key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `saleamountdetails` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `refno` INTEGER, `billdate` INTEGER, `cardrefid` INTEGER, `amount` REAL NOT NULL, `refguidid` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cardmaster` (`pid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `cardname` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `companyname` (`pid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `cname` TEXT)");
        // Uses pid as key; custid, comid, amount, balance, receviedamt and status are NOT NULL,
        // while billno, ctype and both dates are nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ReceiptBill` (`pid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `custid` INTEGER NOT NULL, `comid` INTEGER NOT NULL, `ctype` TEXT, `billno` TEXT, `saledate` INTEGER, `createddate` INTEGER, `amount` REAL NOT NULL, `balance` REAL NOT NULL, `receviedamt` REAL NOT NULL, `status` INTEGER NOT NULL)");
        // saleid, amount, custid and comid are NOT NULL; ctype and refguidid are nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ReceiptBillDetails` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `saleid` INTEGER NOT NULL, `ctype` TEXT, `amount` REAL NOT NULL, `custid` INTEGER NOT NULL, `refguidid` TEXT, `comid` INTEGER NOT NULL)");
        // Room's own bookkeeping table, not one of the fourteen data tables; it has no backticks
        // or AUTOINCREMENT and holds the schema identity hash.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row under the id given here even when this runs again,
        // and the value written must equal the identity hash passed to RoomOpenHelper or Room
        // treats the schema as changed.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"223d832a18f226486cf0245353cdc1d6\")");
      }

      // Drops the same fourteen data tables that createAllTables makes; room_master_table is left
      // in place, and a later createAllTables overwrites its single row through INSERT OR REPLACE.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `cashier`");
        _db.execSQL("DROP TABLE IF EXISTS `customer`");
        _db.execSQL("DROP TABLE IF EXISTS `itemmaster`");
        _db.execSQL("DROP TABLE IF EXISTS `Receipt`");
        _db.execSQL("DROP TABLE IF EXISTS `Company`");
        _db.execSQL("DROP TABLE IF EXISTS `areamaster`");
        _db.execSQL("DROP TABLE IF EXISTS `sequence`");
        _db.execSQL("DROP TABLE IF EXISTS `salemaster`");
        _db.execSQL("DROP TABLE IF EXISTS `saledetails`");
        _db.execSQL("DROP TABLE IF EXISTS `saleamountdetails`");
        _db.execSQL("DROP TABLE IF EXISTS `cardmaster`");
        _db.execSQL("DROP TABLE IF EXISTS `companyname`");
        _db.execSQL("DROP TABLE IF EXISTS `ReceiptBill`");
        _db.execSQL("DROP TABLE IF EXISTS `ReceiptBillDetails`");
      }

      // Called once after createAllTables on a new file; it forwards the event to every callback
      // registered when the database was built, in list order.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks may be null when no callbacks were registered, so the loop is skipped rather
        // than dereferencing it.
        if (mCallbacks != null) {
          // The size is read once before the loop, so the loop visits exactly the callbacks
          // present when it starts.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any create or migration step.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open connection on the base class before anything else, so code run by the
        // tracker or by callbacks can reach the database through it.
        mDatabase = _db;
        // Sets up change tracking on this connection so that the tables listed in
        // createInvalidationTracker can notify observers when rows change.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // User callbacks run last, after the connection and tracker are ready.
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Called after migrations run; for each table it builds the expected shape, reads the real
      // one from the file with TableInfo.read, and throws at the first table whose columns,
      // foreign keys or indices differ, so a bad migration stops the open instead of leaving a
      // mismatched schema.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Map capacity matches the column count, four here; each Column takes name, SQLite type
        // affinity, a not-null flag and the column's position in the primary key.
        final HashMap<String, TableInfo.Column> _columnsCashier = new HashMap<String, TableInfo.Column>(4);
        // Position 1 marks pid as the first and only primary-key column; every other column passes
        // 0, meaning it is not part of the key.
        _columnsCashier.put("pid", new TableInfo.Column("pid", "INTEGER", true, 1));
        _columnsCashier.put("id", new TableInfo.Column("id", "INTEGER", true, 0));
        // Column names are matched exactly, so the spelling cahiername must stay the same as in
        // createAllTables.
        _columnsCashier.put("cahiername", new TableInfo.Column("cahiername", "TEXT", false, 0));
        _columnsCashier.put("password", new TableInfo.Column("password", "TEXT", false, 0));
        // No table here declares foreign keys or indices, so both sets are empty; a real table
        // carrying an extra index would then fail the comparison.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCashier = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCashier = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCashier = new TableInfo("cashier", _columnsCashier, _foreignKeysCashier, _indicesCashier);
        // Reads the actual columns, keys and indices of the named table from the open file.
        final TableInfo _existingCashier = TableInfo.read(_db, "cashier");
        // TableInfo equality compares table name, columns with type, nullability and key position,
        // and the foreign keys and indices.
        if (!_infoCashier.equals(_existingCashier)) {
          // The message prints both shapes, so a failing open shows the expected and found column
          // lists side by side.
          throw new IllegalStateException("Migration didn't properly handle cashier(com.in.AgenciesBilling.Model.Cashier).\n"
                  + " Expected:\n" + _infoCashier + "\n"
                  + " Found:\n" + _existingCashier);
        }
        // Nine columns: balance and cid are not null, the rest other than the keys are nullable,
        // matching the customer create statement.
        final HashMap<String, TableInfo.Column> _columnsCustomer = new HashMap<String, TableInfo.Column>(9);
        _columnsCustomer.put("pid", new TableInfo.Column("pid", "INTEGER", true, 1));
        _columnsCustomer.put("id", new TableInfo.Column("id", "INTEGER", true, 0));
        _columnsCustomer.put("customername", new TableInfo.Column("customername", "TEXT", false, 0));
        _columnsCustomer.put("balance", new TableInfo.Column("balance", "REAL", true, 0));
        _columnsCustomer.put("areamasterrefId", new TableInfo.Column("areamasterrefId", "INTEGER", false, 0));
        _columnsCustomer.put("mobileNo", new TableInfo.Column("mobileNo", "TEXT", false, 0));
        _columnsCustomer.put("city", new TableInfo.Column("city", "TEXT", false, 0));
        _columnsCustomer.put("code", new TableInfo.Column("code", "TEXT", false, 0));
        _columnsCustomer.put("cid", new TableInfo.Column("cid", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustomer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustomer = new TableInfo("customer", _columnsCustomer, _foreignKeysCustomer, _indicesCustomer);
        final TableInfo _existingCustomer = TableInfo.read(_db, "customer");
        if (!_infoCustomer.equals(_existingCustomer)) {
          throw new IllegalStateException("Migration didn't properly handle customer(com.in.AgenciesBilling.Model.Customer).\n"
                  + " Expected:\n" + _infoCustomer + "\n"
                  + " Found:\n" + _existingCustomer);
        }
        // Fourteen columns; every REAL column here is checked as not null, so a migrated table
        // where, for example, stock allows null would throw.
        final HashMap<String, TableInfo.Column> _columnsItemmaster = new HashMap<String, TableInfo.Column>(14);
        _columnsItemmaster.put("pid", new TableInfo.Column("pid", "INTEGER", true, 1));
        _columnsItemmaster.put("id", new TableInfo.Column("id", "INTEGER", true, 0));
        _columnsItemmaster.put("cid", new TableInfo.Column("cid", "INTEGER", true, 0));
        _columnsItemmaster.put("itemname", new TableInfo.Column("itemname", "TEXT", false, 0));
        _columnsItemmaster.put("category", new TableInfo.Column("category", "TEXT", false, 0));
        _columnsItemmaster.put("salerate", new TableInfo.Column("salerate", "REAL", true, 0));
        _columnsItemmaster.put("mrp", new TableInfo.Column("mrp", "REAL", true, 0));
        _columnsItemmaster.put("purchaserate", new TableInfo.Column("purchaserate", "REAL", true, 0));
        _columnsItemmaster.put("gst", new TableInfo.Column("gst", "REAL", true, 0));
        _columnsItemmaster.put("cess", new TableInfo.Column("cess", "REAL", true, 0));
        _columnsItemmaster.put("splcess", new TableInfo.Column("splcess", "REAL", true, 0));
        _columnsItemmaster.put("code", new TableInfo.Column("code", "TEXT", false, 0));
        _columnsItemmaster.put("stock", new TableInfo.Column("stock", "REAL", true, 0));
        _columnsItemmaster.put("comid", new TableInfo.Column("comid", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysItemmaster = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesItemmaster = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoItemmaster = new TableInfo("itemmaster", _columnsItemmaster, _foreignKeysItemmaster, _indicesItemmaster);
        final TableInfo _existingItemmaster = TableInfo.read(_db, "itemmaster");
        if (!_infoItemmaster.equals(_existingItemmaster)) {
          throw new IllegalStateException("Migration didn't properly handle itemmaster(com.in.AgenciesBilling.Model.Itemmaster).\n"
                  + " Expected:\n" + _infoItemmaster + "\n"
                  + " Found:\n" + _existingItemmaster);
        }
        // Seventeen columns with id as key position 1; the mixed-case Less column must keep its
        // exact case to match the stored name.
        final HashMap<String, TableInfo.Column> _columnsReceipt = new HashMap<String, TableInfo.Column>(17);
        _columnsReceipt.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsReceipt.put("customerid", new TableInfo.Column("customerid", "INTEGER", true, 0));
        _columnsReceipt.put("customername", new TableInfo.Column("customername", "TEXT", false, 0));
        _columnsReceipt.put("chequeno", new TableInfo.Column("chequeno", "TEXT", false, 0));
        _columnsReceipt.put("chequedate", new TableInfo.Column("chequedate", "TEXT", false, 0));
        _columnsReceipt.put("bankname", new TableInfo.Column("bankname", "TEXT", false, 0));
        _columnsReceipt.put("receiptno", new TableInfo.Column("receiptno", "INTEGER", true, 0));
        _columnsReceipt.put("receiptdisplay", new TableInfo.Column("receiptdisplay", "TEXT", false, 0));
        _columnsReceipt.put("receiptdate", new TableInfo.Column("receiptdate", "INTEGER", false, 0));
        _columnsReceipt.put("rtgs", new TableInfo.Column("rtgs", "REAL", true, 0));
        _columnsReceipt.put("Less", new TableInfo.Column("Less", "REAL", true, 0));
        _columnsReceipt.put("amount", new TableInfo.Column("amount", "REAL", true, 0));
        _columnsReceipt.put("chequeamount", new TableInfo.Column("chequeamount", "REAL", true, 0));
        _columnsReceipt.put("refguidid", new TableInfo.Column("refguidid", "TEXT", false, 0));
        _columnsReceipt.put("salesmanid", new TableInfo.Column("salesmanid", "INTEGER", true, 0));
        _columnsReceipt.put("comid", new TableInfo.Column("comid", "INTEGER", true, 0));
        _columnsReceipt.put("mobilecode", new TableInfo.Column("mobilecode", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReceipt = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReceipt = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReceipt = new TableInfo("Receipt", _columnsReceipt, _foreignKeysReceipt, _indicesReceipt);
        final TableInfo _existingReceipt = TableInfo.read(_db, "Receipt");
        if (!_infoReceipt.equals(_existingReceipt)) {
          throw new IllegalStateException("Migration didn't properly handle Receipt(com.in.AgenciesBilling.Model.Receipt).\n"
                  + " Expected:\n" + _infoReceipt + "\n"
                  + " Found:\n" + _existingReceipt);
        }
        // Twelve columns; billwise and customercommon are INTEGER NOT NULL alongside cid.
        final HashMap<String, TableInfo.Column> _columnsCompany = new HashMap<String, TableInfo.Column>(12);
        _columnsCompany.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsCompany.put("companyname", new TableInfo.Column("companyname", "TEXT", false, 0));
        _columnsCompany.put("address1", new TableInfo.Column("address1", "TEXT", false, 0));
        _columnsCompany.put("address2", new TableInfo.Column("address2", "TEXT", false, 0));
        _columnsCompany.put("city", new TableInfo.Column("city", "TEXT", false, 0));
        _columnsCompany.put("phoneno", new TableInfo.Column("phoneno", "TEXT", false, 0));
        _columnsCompany.put("gstno", new TableInfo.Column("gstno", "TEXT", false, 0));
        _columnsCompany.put("footermsg", new TableInfo.Column("footermsg", "TEXT", false, 0));
        _columnsCompany.put("taxtype", new TableInfo.Column("taxtype", "TEXT", false, 0));
        _columnsCompany.put("cid", new TableInfo.Column("cid", "INTEGER", true, 0));
        _columnsCompany.put("billwise", new TableInfo.Column("billwise", "INTEGER", true, 0));
        _columnsCompany.put("customercommon", new TableInfo.Column("customercommon", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCompany = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCompany = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCompany = new TableInfo("Company", _columnsCompany, _foreignKeysCompany, _indicesCompany);
        final TableInfo _existingCompany = TableInfo.read(_db, "Company");
        if (!_infoCompany.equals(_existingCompany)) {
          throw new IllegalStateException("Migration didn't properly handle Company(com.in.AgenciesBilling.Model.Company).\n"
                  + " Expected:\n" + _infoCompany + "\n"
                  + " Found:\n" + _existingCompany);
        }
        // Four columns, same shape as cashier apart from cid and areaname.
        final HashMap<String, TableInfo.Column> _columnsAreamaster = new HashMap<String, TableInfo.Column>(4);
        _columnsAreamaster.put("pid", new TableInfo.Column("pid", "INTEGER", true, 1));
        _columnsAreamaster.put("id", new TableInfo.Column("id", "INTEGER", true, 0));
        _columnsAreamaster.put("cid", new TableInfo.Column("cid", "INTEGER", true, 0));
        _columnsAreamaster.put("areaname", new TableInfo.Column("areaname", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAreamaster = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAreamaster = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAreamaster = new TableInfo("areamaster", _columnsAreamaster, _foreignKeysAreamaster, _indicesAreamaster);
        final TableInfo _existingAreamaster = TableInfo.read(_db, "areamaster");
        if (!_infoAreamaster.equals(_existingAreamaster)) {
          throw new IllegalStateException("Migration didn't properly handle areamaster(com.in.AgenciesBilling.Model.AreaMaster).\n"
                  + " Expected:\n" + _infoAreamaster + "\n"
                  + " Found:\n" + _existingAreamaster);
        }
        // Four columns with id as key and every other column nullable.
        final HashMap<String, TableInfo.Column> _columnsSequence = new HashMap<String, TableInfo.Column>(4);
        _columnsSequence.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsSequence.put("refno", new TableInfo.Column("refno", "INTEGER", false, 0));
        _columnsSequence.put("refdate", new TableInfo.Column("refdate", "INTEGER", false, 0));
        _columnsSequence.put("type", new TableInfo.Column("type", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSequence = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSequence = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSequence = new TableInfo("sequence", _columnsSequence, _foreignKeysSequence, _indicesSequence);
        final TableInfo _existingSequence = TableInfo.read(_db, "sequence");
        if (!_infoSequence.equals(_existingSequence)) {
          throw new IllegalStateException("Migration didn't properly handle sequence(com.in.AgenciesBilling.Model.Sequence).\n"
                  + " Expected:\n" + _infoSequence + "\n"
                  + " Found:\n" + _existingSequence);
        }
        // Twenty-two columns, so the map is sized 22; only id, cessamt and splcessamt are flagged
        // not null.
        final HashMap<String, TableInfo.Column> _columnsSalemaster = new HashMap<String, TableInfo.Column>(22);
        _columnsSalemaster.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsSalemaster.put("refno", new TableInfo.Column("refno", "INTEGER", false, 0));
        _columnsSalemaster.put("billdate", new TableInfo.Column("billdate", "INTEGER", false, 0));
        _columnsSalemaster.put("customerrefid", new TableInfo.Column("customerrefid", "INTEGER", false, 0));
        _columnsSalemaster.put("cashierrefid", new TableInfo.Column("cashierrefid", "INTEGER", false, 0));
        _columnsSalemaster.put("customername", new TableInfo.Column("customername", "TEXT", false, 0));
        _columnsSalemaster.put("saletype", new TableInfo.Column("saletype", "TEXT", false, 0));
        _columnsSalemaster.put("grossamount", new TableInfo.Column("grossamount", "REAL", false, 0));
        _columnsSalemaster.put("discountamount", new TableInfo.Column("discountamount", "REAL", false, 0));
        _columnsSalemaster.put("discper", new TableInfo.Column("discper", "REAL", false, 0));
        _columnsSalemaster.put("gstamount", new TableInfo.Column("gstamount", "REAL", false, 0));
        _columnsSalemaster.put("coinage", new TableInfo.Column("coinage", "REAL", false, 0));
        _columnsSalemaster.put("netamount", new TableInfo.Column("netamount", "REAL", false, 0));
        _columnsSalemaster.put("loadstatus", new TableInfo.Column("loadstatus", "INTEGER", false, 0));
        _columnsSalemaster.put("stamt", new TableInfo.Column("stamt", "REAL", false, 0));
        _columnsSalemaster.put("ctamt", new TableInfo.Column("ctamt", "REAL", false, 0));
        _columnsSalemaster.put("cessamt", new TableInfo.Column("cessamt", "REAL", true, 0));
        _columnsSalemaster.put("splcessamt", new TableInfo.Column("splcessamt", "REAL", true, 0));
        _columnsSalemaster.put("refguidid", new TableInfo.Column("refguidid", "TEXT", false, 0));
        _columnsSalemaster.put("remarks", new TableInfo.Column("remarks", "TEXT", false, 0));
        _columnsSalemaster.put("comid", new TableInfo.Column("comid", "INTEGER", false, 0));
        _columnsSalemaster.put("billtype", new TableInfo.Column("billtype", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSalemaster = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSalemaster = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSalemaster = new TableInfo("salemaster", _columnsSalemaster, _foreignKeysSalemaster, _indicesSalemaster);
        final TableInfo _existingSalemaster = TableInfo.read(_db, "salemaster");
        if (!_infoSalemaster.equals(_existingSalemaster)) {
          throw new IllegalStateException("Migration didn't properly handle salemaster(com.in.AgenciesBilling.Model.SaleMaster).\n"
                  + " Expected:\n" + _infoSalemaster + "\n"
                  + " Found:\n" + _existingSalemaster);
        }
        // Twenty-four columns; refno, billdate, productrefid, productname, refguidid and comid are
        // nullable and every other non-key column is not null.
        final HashMap<String, TableInfo.Column> _columnsSaledetails = new HashMap<String, TableInfo.Column>(24);
        _columnsSaledetails.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsSaledetails.put("refno", new TableInfo.Column("refno", "INTEGER", false, 0));
        _columnsSaledetails.put("billdate", new TableInfo.Column("billdate", "INTEGER", false, 0));
        _columnsSaledetails.put("productrefid", new TableInfo.Column("productrefid", "INTEGER", false, 0));
        _columnsSaledetails.put("productname", new TableInfo.Column("productname", "TEXT", false, 0));
        _columnsSaledetails.put("qty", new TableInfo.Column("qty", "REAL", true, 0));
        _columnsSaledetails.put("salerate", new TableInfo.Column("salerate", "REAL", true, 0));
        _columnsSaledetails.put("discper", new TableInfo.Column("discper", "REAL", true, 0));
        _columnsSaledetails.put("discamt", new TableInfo.Column("discamt", "REAL", true, 0));
        _columnsSaledetails.put("gstamt", new TableInfo.Column("gstamt", "REAL", true, 0));
        _columnsSaledetails.put("gstper", new TableInfo.Column("gstper", "REAL", true, 0));
        _columnsSaledetails.put("cessamt", new TableInfo.Column("cessamt", "REAL", true, 0));
        _columnsSaledetails.put("cessper", new TableInfo.Column("cessper", "REAL", true, 0));
        _columnsSaledetails.put("splcessamt", new TableInfo.Column("splcessamt", "REAL", true, 0));
        _columnsSaledetails.put("splcessper", new TableInfo.Column("splcessper", "REAL", true, 0));
        _columnsSaledetails.put("ctamt", new TableInfo.Column("ctamt", "REAL", true, 0));
        _columnsSaledetails.put("stamt", new TableInfo.Column("stamt", "REAL", true, 0));
        _columnsSaledetails.put("mrp", new TableInfo.Column("mrp", "REAL", true, 0));
        _columnsSaledetails.put("landingcost", new TableInfo.Column("landingcost", "REAL", true, 0));
        _columnsSaledetails.put("withouttaxrate", new TableInfo.Column("withouttaxrate", "REAL", true, 0));
        _columnsSaledetails.put("purchaserate", new TableInfo.Column("purchaserate", "REAL", true, 0));
        _columnsSaledetails.put("refguidid", new TableInfo.Column("refguidid", "TEXT", false, 0));
        _columnsSaledetails.put("grossrate", new TableInfo.Column("grossrate", "REAL", true, 0));
        _columnsSaledetails.put("comid", new TableInfo.Column("comid", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSaledetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSaledetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSaledetails = new TableInfo("saledetails", _columnsSaledetails, _foreignKeysSaledetails, _indicesSaledetails);
        final TableInfo _existingSaledetails = TableInfo.read(_db, "saledetails");
        if (!_infoSaledetails.equals(_existingSaledetails)) {
          throw new IllegalStateException("Migration didn't properly handle saledetails(com.in.AgenciesBilling.Model.SaleDetails).\n"
                  + " Expected:\n" + _infoSaledetails + "\n"
                  + " Found:\n" + _existingSaledetails);
        }
        // Six columns; amount is the only not-null value apart from the id key.
        final HashMap<String, TableInfo.Column> _columnsSaleamountdetails = new HashMap<String, TableInfo.Column>(6);
        _columnsSaleamountdetails.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsSaleamountdetails.put("refno", new TableInfo.Column("refno", "INTEGER", false, 0));
        _columnsSaleamountdetails.put("billdate", new TableInfo.Column("billdate", "INTEGER", false, 0));
        _columnsSaleamountdetails.put("cardrefid", new TableInfo.Column("cardrefid", "INTEGER", false, 0));
        _columnsSaleamountdetails.put("amount", new TableInfo.Column("amount", "REAL", true, 0));
        _columnsSaleamountdetails.put("refguidid", new TableInfo.Column("refguidid", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSaleamountdetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSaleamountdetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSaleamountdetails = new TableInfo("saleamountdetails", _columnsSaleamountdetails, _foreignKeysSaleamountdetails, _indicesSaleamountdetails);
        final TableInfo _existingSaleamountdetails = TableInfo.read(_db, "saleamountdetails");
        if (!_infoSaleamountdetails.equals(_existingSaleamountdetails)) {
          throw new IllegalStateException("Migration didn't properly handle saleamountdetails(com.in.AgenciesBilling.Model.SaleAmountDetails).\n"
                  + " Expected:\n" + _infoSaleamountdetails + "\n"
                  + " Found:\n" + _existingSaleamountdetails);
        }
        // Three columns: pid key, NOT NULL id, nullable cardname.
        final HashMap<String, TableInfo.Column> _columnsCardmaster = new HashMap<String, TableInfo.Column>(3);
        _columnsCardmaster.put("pid", new TableInfo.Column("pid", "INTEGER", true, 1));
        _columnsCardmaster.put("id", new TableInfo.Column("id", "INTEGER", true, 0));
        _columnsCardmaster.put("cardname", new TableInfo.Column("cardname", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCardmaster = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCardmaster = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCardmaster = new TableInfo("cardmaster", _columnsCardmaster, _foreignKeysCardmaster, _indicesCardmaster);
        final TableInfo _existingCardmaster = TableInfo.read(_db, "cardmaster");
        if (!_infoCardmaster.equals(_existingCardmaster)) {
          throw new IllegalStateException("Migration didn't properly handle cardmaster(com.in.AgenciesBilling.Model.CardMaster).\n"
                  + " Expected:\n" + _infoCardmaster + "\n"
                  + " Found:\n" + _existingCardmaster);
        }
        // Three columns: pid key, NOT NULL id, nullable cname.
        final HashMap<String, TableInfo.Column> _columnsCompanyname = new HashMap<String, TableInfo.Column>(3);
        _columnsCompanyname.put("pid", new TableInfo.Column("pid", "INTEGER", true, 1));
        _columnsCompanyname.put("id", new TableInfo.Column("id", "INTEGER", true, 0));
        _columnsCompanyname.put("cname", new TableInfo.Column("cname", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCompanyname = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCompanyname = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCompanyname = new TableInfo("companyname", _columnsCompanyname, _foreignKeysCompanyname, _indicesCompanyname);
        final TableInfo _existingCompanyname = TableInfo.read(_db, "companyname");
        if (!_infoCompanyname.equals(_existingCompanyname)) {
          throw new IllegalStateException("Migration didn't properly handle companyname(com.in.AgenciesBilling.Model.Companyname).\n"
                  + " Expected:\n" + _infoCompanyname + "\n"
                  + " Found:\n" + _existingCompanyname);
        }
        // Twelve columns with pid as key; status is INTEGER NOT NULL next to the three REAL NOT
        // NULL amounts.
        final HashMap<String, TableInfo.Column> _columnsReceiptBill = new HashMap<String, TableInfo.Column>(12);
        _columnsReceiptBill.put("pid", new TableInfo.Column("pid", "INTEGER", true, 1));
        _columnsReceiptBill.put("id", new TableInfo.Column("id", "INTEGER", true, 0));
        _columnsReceiptBill.put("custid", new TableInfo.Column("custid", "INTEGER", true, 0));
        _columnsReceiptBill.put("comid", new TableInfo.Column("comid", "INTEGER", true, 0));
        _columnsReceiptBill.put("ctype", new TableInfo.Column("ctype", "TEXT", false, 0));
        _columnsReceiptBill.put("billno", new TableInfo.Column("billno", "TEXT", false, 0));
        _columnsReceiptBill.put("saledate", new TableInfo.Column("saledate", "INTEGER", false, 0));
        _columnsReceiptBill.put("createddate", new TableInfo.Column("createddate", "INTEGER", false, 0));
        _columnsReceiptBill.put("amount", new TableInfo.Column("amount", "REAL", true, 0));
        _columnsReceiptBill.put("balance", new TableInfo.Column("balance", "REAL", true, 0));
        _columnsReceiptBill.put("receviedamt", new TableInfo.Column("receviedamt", "REAL", true, 0));
        _columnsReceiptBill.put("status", new TableInfo.Column("status", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReceiptBill = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReceiptBill = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReceiptBill = new TableInfo("ReceiptBill", _columnsReceiptBill, _foreignKeysReceiptBill, _indicesReceiptBill);
        final TableInfo _existingReceiptBill = TableInfo.read(_db, "ReceiptBill");
        if (!_infoReceiptBill.equals(_existingReceiptBill)) {
          throw new IllegalStateException("Migration didn't properly handle ReceiptBill(com.in.AgenciesBilling.Model.ReceiptBill).\n"
                  + " Expected:\n" + _infoReceiptBill + "\n"
                  + " Found:\n" + _existingReceiptBill);
        }
        // Seven columns; this is the last table checked, so reaching the end of the method means
        // all fourteen matched.
        final HashMap<String, TableInfo.Column> _columnsReceiptBillDetails = new HashMap<String, TableInfo.Column>(7);
        _columnsReceiptBillDetails.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsReceiptBillDetails.put("saleid", new TableInfo.Column("saleid", "INTEGER", true, 0));
        _columnsReceiptBillDetails.put("ctype", new TableInfo.Column("ctype", "TEXT", false, 0));
        _columnsReceiptBillDetails.put("amount", new TableInfo.Column("amount", "REAL", true, 0));
        _columnsReceiptBillDetails.put("custid", new TableInfo.Column("custid", "INTEGER", true, 0));
        _columnsReceiptBillDetails.put("refguidid", new TableInfo.Column("refguidid", "TEXT", false, 0));
        _columnsReceiptBillDetails.put("comid", new TableInfo.Column("comid", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReceiptBillDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReceiptBillDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReceiptBillDetails = new TableInfo("ReceiptBillDetails", _columnsReceiptBillDetails, _foreignKeysReceiptBillDetails, _indicesReceiptBillDetails);
        final TableInfo _existingReceiptBillDetails = TableInfo.read(_db, "ReceiptBillDetails");
        if (!_infoReceiptBillDetails.equals(_existingReceiptBillDetails)) {
          throw new IllegalStateException("Migration didn't properly handle ReceiptBillDetails(com.in.AgenciesBilling.Model.ReceiptBillDetails).\n"
                  + " Expected:\n" + _infoReceiptBillDetails + "\n"
                  + " Found:\n" + _existingReceiptBillDetails);
        }
      }
    }, "223d832a18f226486cf0245353cdc1d6", "55d6485a563722276acc139ff828d3a4");
    // Only the context, file name and callback are set here, so the open helper decides everything
    // else about how the file is opened.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration creates the helper; no connection is opened yet, that
    // happens on the first readable or writable request.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists the same fourteen tables as createAllTables; a table missing from this list would not
  // notify observers when its rows change.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "cashier","customer","itemmaster","Receipt","Company","areamaster","sequence","salemaster","saledetails","saleamountdetails","cardmaster","companyname","ReceiptBill","ReceiptBillDetails");
  }

  // Deletes every row from all fourteen tables while keeping the tables themselves.
  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, since the deletes and VACUUM below block.
    super.assertNotMainThread();
    // Opens the database if needed; all deletes below run on this writable connection.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All fourteen deletes share one transaction, so a failure part way leaves every table as it
      // was.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `cashier`");
      _db.execSQL("DELETE FROM `customer`");
      _db.execSQL("DELETE FROM `itemmaster`");
      _db.execSQL("DELETE FROM `Receipt`");
      _db.execSQL("DELETE FROM `Company`");
      _db.execSQL("DELETE FROM `areamaster`");
      _db.execSQL("DELETE FROM `sequence`");
      _db.execSQL("DELETE FROM `salemaster`");
      _db.execSQL("DELETE FROM `saledetails`");
      _db.execSQL("DELETE FROM `saleamountdetails`");
      _db.execSQL("DELETE FROM `cardmaster`");
      _db.execSQL("DELETE FROM `companyname`");
      _db.execSQL("DELETE FROM `ReceiptBill`");
      _db.execSQL("DELETE FROM `ReceiptBillDetails`");
      // Marks the transaction for commit; if any delete throws, this line is skipped and
      // endTransaction rolls back.
      super.setTransactionSuccessful();
    } finally {
      // Runs whether or not the deletes succeeded, ending the transaction before the cleanup
      // steps.
      super.endTransaction();
      // Forces a full WAL checkpoint so the deletions are written into the main file before
      // VACUUM; the returned cursor is closed at once since its rows are not needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when an outer transaction is
      // still open, for example when this was called from within one.
      if (!_db.inTransaction()) {
        // Rebuilds the file to release the space freed by the deletes.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Returns one DAO per database object, built on first use with this database.
  @Override
  public RoomDAO roomDAO() {
    // Fast path: after the first call the field is set and no lock is taken.
    if (_roomDAO != null) {
      return _roomDAO;
    } else {
      // Two threads that both see null at the first check serialize here; the first builds the
      // DAO, the second finds it set on the inner check and returns the same instance.
      synchronized(this) {
        // The second null check inside the lock stops a second DAO being built by a thread that
        // waited for the lock.
        if(_roomDAO == null) {
          _roomDAO = new RoomDAO_Impl(this);
        }
        return _roomDAO;
      }
    }
  }
}
