/*
 * Stores and reads a billing app's local SQLite data through Room: cashiers, customers, areas,
 * items, companies, card types, sale headers with their line and payment rows, receipts with the
 * bill allocations they settle, and a numbering sequence keyed by date and type. The constructor
 * builds one insertion adapter per table and one shared statement per fixed delete or update, all
 * tied to the single RoomDatabase passed in. Every insert, delete and update method wraps its work
 * in its own transaction, while every query method reads without one and copies cursor rows field
 * by field into model objects. Dates pass through DateConverter in both directions. Sale headers,
 * lines and payment rows are tied together by a shared refguidid text, as are receipts and their
 * bill allocations, and the single-record deletes, the update and the upload joins all key on it.
 */
package com.in.AgenciesBilling.Local;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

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
import com.in.AgenciesBilling.ModelClass.CategoryClass;
import com.in.AgenciesBilling.ModelClass.ReceiptUpload;
import com.in.AgenciesBilling.ModelClass.SaleMasterUpload;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Unchecked warnings are suppressed because the adapter fields below are declared with the raw
 * EntityInsertionAdapter type while each is assigned a typed subclass, so insert calls on them
 * pass arrays without compile-time element type checks.
 */
@SuppressWarnings("unchecked")
public final class RoomDAO_Impl implements RoomDAO {
  /**
   * The one database handle every adapter, shared statement and query in this class runs against;
   * the transactions begun on it in the write methods also cover the adapter and statement work
   * done between begin and end.
   */
  private final RoomDatabase __db;

  /**
   * Each insertion adapter owns the INSERT text for one table and a bind method that copies one
   * model object into the statement's placeholders in the same order as that table's column list;
   * all are assigned once in the constructor and reused by every insert call.
   */
  private final EntityInsertionAdapter __insertionAdapterOfCashier;

  private final EntityInsertionAdapter __insertionAdapterOfCustomer;

  private final EntityInsertionAdapter __insertionAdapterOfItemmaster;

  private final EntityInsertionAdapter __insertionAdapterOfAreaMaster;

  private final EntityInsertionAdapter __insertionAdapterOfSaleMaster;

  private final EntityInsertionAdapter __insertionAdapterOfSaleDetails;

  private final EntityInsertionAdapter __insertionAdapterOfSaleAmountDetails;

  private final EntityInsertionAdapter __insertionAdapterOfSequence;

  private final EntityInsertionAdapter __insertionAdapterOfCardMaster;

  private final EntityInsertionAdapter __insertionAdapterOfReceiptBill;

  private final EntityInsertionAdapter __insertionAdapterOfReceiptBillDetails;

  private final EntityInsertionAdapter __insertionAdapterOfCompany;

  private final EntityInsertionAdapter __insertionAdapterOfCompanyname;

  private final EntityInsertionAdapter __insertionAdapterOfReceipt;

  /**
   * Each shared statement holds a fixed DELETE or UPDATE text; acquire hands out a reusable
   * compiled statement and release returns it, which is why every method that uses one pairs the
   * two calls around a finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCashier;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCustomer;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSequence;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCardMaster;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllareamaster;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllItemmaster;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCompanyall;

  /**
   * This statement removes only the ReceiptBillDetails rows whose refguidid equals the bound
   * value, unlike the neighbouring delete-all statements that clear a whole table.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteReceiptBillDetails;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCompanynameall;

  /**
   * Its query has no WHERE clause, so it clears the ReceiptBill table for every customer and
   * company.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteReceiptBill;

  private final SharedSQLiteStatement __preparedStmtOfDeleteReceiptall;

  /**
   * Its query deletes ReceiptBillDetails rows for one comid; ReceiptBill rows themselves are
   * cleared only by __preparedStmtOfDeleteReceiptBill, which has no filter.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteReceiptBillall;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSalemasterall;

  private final SharedSQLiteStatement __preparedStmtOfDeletesaledetailsall;

  /**
   * Unlike the salemaster and saledetails statements beside it, this one binds no comid, so it
   * clears saleamountdetails for every company at once.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeletesaleamountdetailsall;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSalemastersingle;

  private final SharedSQLiteStatement __preparedStmtOfDeletesaledetailssingle;

  private final SharedSQLiteStatement __preparedStmtOfDeletesaleamountdetailssingle;

  /**
   * One UPDATE with eleven placeholders: ten SET values followed by the refguidid in the WHERE
   * clause, which updateReceiptentry binds strictly by position.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateReceiptentry;

  private final SharedSQLiteStatement __preparedStmtOfDeleteReceiptsingle;

  /**
   * Builds every adapter and shared statement up front against the same database; none of them
   * runs SQL here, they only supply query text and binding code for the methods that follow.
   */
  public RoomDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Cashier rows carry pid, id, a name and a password; pid and id are bound as plain numbers and
    // the two strings may be stored as NULL.
    this.__insertionAdapterOfCashier = new EntityInsertionAdapter<Cashier>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a pid of 0 into NULL, so when pid is the integer primary key SQLite
        // assigns the next rowid and new objects can be inserted with pid left at 0; a nonzero pid
        // is stored as given. OR ABORT makes a constraint failure, such as a repeated key, stop
        // the statement and throw.
        return "INSERT OR ABORT INTO `cashier`(`pid`,`id`,`cahiername`,`password`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Cashier value) {
        // Placeholder numbers follow the column list in createQuery: 1 is pid, 2 id, 3 cahiername,
        // 4 password. Adding a column needs both a name in that list and a bind at the matching
        // position, or values shift into the wrong columns.
        stmt.bindLong(1, value.getPid());
        stmt.bindLong(2, value.getId());
        // Null strings are bound with bindNull rather than bindString, so they are stored as SQL
        // NULL instead of text.
        if (value.getCahiername() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCahiername());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPassword());
        }
      }
    };
    // Customer insert with nine columns; pid goes through nullif as the key, while id and cid are
    // stored exactly as given.
    this.__insertionAdapterOfCustomer = new EntityInsertionAdapter<Customer>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `customer`(`pid`,`id`,`customername`,`balance`,`areamasterrefId`,`mobileNo`,`city`,`code`,`cid`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Customer value) {
        stmt.bindLong(1, value.getPid());
        stmt.bindLong(2, value.getId());
        if (value.getCustomername() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCustomername());
        }
        // balance has no null branch, so every stored customer gets a number here;
        // getAllcustomerbalance later selects on this column being non-zero.
        stmt.bindDouble(4, value.getBalance());
        // areamasterrefId may be null; a customer stored with NULL here never appears in
        // getAllcustomerWithArea, because areamasterrefId = ? is not true for NULL.
        if (value.getAreamasterrefId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getAreamasterrefId());
        }
        if (value.getMobileNo() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMobileNo());
        }
        if (value.getCity() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCity());
        }
        if (value.getCode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCode());
        }
        // cid is the column every customer list query filters on as the company id, so a wrong
        // value here hides the customer from its company's lists.
        stmt.bindLong(9, value.getCid());
      }
    };
    // Item insert with fourteen columns; pid goes through nullif, and both cid and comid are
    // stored, with the item list filtering on comid while getAllCategory groups by cid.
    this.__insertionAdapterOfItemmaster = new EntityInsertionAdapter<Itemmaster>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `itemmaster`(`pid`,`id`,`cid`,`itemname`,`category`,`salerate`,`mrp`,`purchaserate`,`gst`,`cess`,`splcess`,`code`,`stock`,`comid`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Itemmaster value) {
        stmt.bindLong(1, value.getPid());
        stmt.bindLong(2, value.getId());
        stmt.bindLong(3, value.getCid());
        if (value.getItemname() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getItemname());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCategory());
        }
        // The six rate and tax values are bound with bindDouble in the order salerate, mrp,
        // purchaserate, gst, cess, splcess; since they share a type, swapping two binds would
        // store values in the wrong columns without any error.
        stmt.bindDouble(6, value.getSalerate());
        stmt.bindDouble(7, value.getMrp());
        stmt.bindDouble(8, value.getPurchaserate());
        stmt.bindDouble(9, value.getGst());
        stmt.bindDouble(10, value.getCess());
        stmt.bindDouble(11, value.getSplcess());
        if (value.getCode() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCode());
        }
        // stock is the thirteenth placeholder, between code and comid, matching its place in the
        // column list.
        stmt.bindDouble(13, value.getStock());
        stmt.bindLong(14, value.getComid());
      }
    };
    // Area insert: pid through nullif, then id, cid and a nullable areaname; getAllareamaster
    // filters on cid and sorts by areaname.
    this.__insertionAdapterOfAreaMaster = new EntityInsertionAdapter<AreaMaster>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `areamaster`(`pid`,`id`,`cid`,`areaname`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AreaMaster value) {
        stmt.bindLong(1, value.getPid());
        stmt.bindLong(2, value.getId());
        stmt.bindLong(3, value.getCid());
        if (value.getAreaname() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAreaname());
        }
      }
    };
    // Sale header insert; here the nullif key is id, since this table has no pid column, so a
    // header built with id 0 gets its key from the database.
    this.__insertionAdapterOfSaleMaster = new EntityInsertionAdapter<SaleMaster>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `salemaster`(`id`,`refno`,`billdate`,`customerrefid`,`cashierrefid`,`customername`,`saletype`,`grossamount`,`discountamount`,`discper`,`gstamount`,`coinage`,`netamount`,`loadstatus`,`stamt`,`ctamt`,`cessamt`,`splcessamt`,`refguidid`,`remarks`,`comid`,`billtype`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SaleMaster value) {
        // Placeholder 1 is id; the remaining twenty-one follow the column names in createQuery one
        // by one, ending with billtype at 22.
        stmt.bindLong(1, value.getId());
        if (value.getRefno() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getRefno());
        }
        final Long _tmp;
        // billdate is converted by DateConverter.toTimestamp before binding and stored as NULL
        // when that gives null; reads convert it back with DateConverter.toDate.
        _tmp = DateConverter.toTimestamp(value.getBilldate());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        if (value.getCustomerrefid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getCustomerrefid());
        }
        if (value.getCashierrefid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getCashierrefid());
        }
        if (value.getCustomername() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCustomername());
        }
        if (value.getSaletype() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSaletype());
        }
        // Each amount from grossamount through ctamt is checked for null and stored as NULL when
        // missing; getSaleentry reads them back into nullable Float values through isNull checks.
        if (value.getGrossamount() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getGrossamount());
        }
        if (value.getDiscountamount() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getDiscountamount());
        }
        if (value.getDiscper() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.getDiscper());
        }
        if (value.getGstamount() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getGstamount());
        }
        if (value.getCoinage() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindDouble(12, value.getCoinage());
        }
        if (value.getNetamount() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindDouble(13, value.getNetamount());
        }
        if (value.getLoadstatus() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getLoadstatus());
        }
        if (value.getStamt() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindDouble(15, value.getStamt());
        }
        if (value.getCtamt() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindDouble(16, value.getCtamt());
        }
        // cessamt and splcessamt have no null branch, unlike the amounts around them, and are
        // later read back as plain floats.
        stmt.bindDouble(17, value.getCessamt());
        stmt.bindDouble(18, value.getSplcessamt());
        if (value.getRefguidid() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getRefguidid());
        }
        if (value.getRemarks() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getRemarks());
        }
        // comid is nullable here; a header stored with NULL comid is never removed by
        // deleteSalemasterall or listed by getSaleentry or getSaleentryUpload, because comid = ?
        // is not true for NULL.
        if (value.getComid() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getComid());
        }
        if (value.getBilltype() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getBilltype());
        }
      }
    };
    // Sale line insert, one row per product on a bill; refguidid is what ties each line to its
    // salemaster header in the upload joins and in the single deletes.
    this.__insertionAdapterOfSaleDetails = new EntityInsertionAdapter<SaleDetails>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `saledetails`(`id`,`refno`,`billdate`,`productrefid`,`productname`,`qty`,`salerate`,`discper`,`discamt`,`gstamt`,`gstper`,`cessamt`,`cessper`,`splcessamt`,`splcessper`,`ctamt`,`stamt`,`mrp`,`landingcost`,`withouttaxrate`,`purchaserate`,`refguidid`,`grossrate`,`comid`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SaleDetails value) {
        // id is the nullif key; refno is optional and billdate goes through the same DateConverter
        // step as the header's billdate.
        stmt.bindLong(1, value.getId());
        if (value.getRefno() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getRefno());
        }
        final Long _tmp;
        _tmp = DateConverter.toTimestamp(value.getBilldate());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        if (value.getProductrefid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getProductrefid());
        }
        if (value.getProductname() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getProductname());
        }
        // Placeholders 6 to 21 take sixteen numeric values in a fixed order, qty first and
        // purchaserate last, with no null checks; they must stay aligned with the column list
        // because a misplaced bind would not fail.
        stmt.bindDouble(6, value.getQty());
        stmt.bindDouble(7, value.getSalerate());
        stmt.bindDouble(8, value.getDiscper());
        stmt.bindDouble(9, value.getDiscamt());
        stmt.bindDouble(10, value.getGstamt());
        stmt.bindDouble(11, value.getGstper());
        stmt.bindDouble(12, value.getCessamt());
        stmt.bindDouble(13, value.getCessper());
        stmt.bindDouble(14, value.getSplcessamt());
        stmt.bindDouble(15, value.getSplcessper());
        stmt.bindDouble(16, value.getCtamt());
        stmt.bindDouble(17, value.getStamt());
        stmt.bindDouble(18, value.getMrp());
        stmt.bindDouble(19, value.getLandingcost());
        stmt.bindDouble(20, value.getWithouttaxrate());
        stmt.bindDouble(21, value.getPurchaserate());
        // refguidid at 22 is nullable; a line stored with NULL is never matched by the refguidid
        // joins or deletes.
        if (value.getRefguidid() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getRefguidid());
        }
        // grossrate is bound after refguidid because it comes later in the column list, and a
        // nullable comid follows at 24.
        stmt.bindDouble(23, value.getGrossrate());
        if (value.getComid() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getComid());
        }
      }
    };
    // Sale payment row insert, one amount against a cardrefid per row, keyed by id through nullif
    // and linked to its bill by refguidid.
    this.__insertionAdapterOfSaleAmountDetails = new EntityInsertionAdapter<SaleAmountDetails>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `saleamountdetails`(`id`,`refno`,`billdate`,`cardrefid`,`amount`,`refguidid`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SaleAmountDetails value) {
        stmt.bindLong(1, value.getId());
        if (value.getRefno() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getRefno());
        }
        final Long _tmp;
        _tmp = DateConverter.toTimestamp(value.getBilldate());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        if (value.getCardrefid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getCardrefid());
        }
        // amount has no null branch, while cardrefid and refguidid may be stored as NULL.
        stmt.bindDouble(5, value.getAmount());
        if (value.getRefguidid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRefguidid());
        }
      }
    };
    // Sequence insert: id through nullif, then refno, refdate and type, which together feed the
    // getmaxreceiptNo and getmaxsaleNo lookups.
    this.__insertionAdapterOfSequence = new EntityInsertionAdapter<Sequence>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `sequence`(`id`,`refno`,`refdate`,`type`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Sequence value) {
        stmt.bindLong(1, value.getId());
        if (value.getRefno() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getRefno());
        }
        final Long _tmp;
        // refdate is stored as the number DateConverter gives, and the max lookups compare it with
        // = against a converted Date, so the same conversion on both sides is what lets a row be
        // found.
        _tmp = DateConverter.toTimestamp(value.getRefdate());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        // The lookups compare type with the literal texts 'Receipt' and 'Sale'; a row stored with
        // any other text, or NULL, is never counted by them.
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
      }
    };
    // Card master insert: pid through nullif, then id and a nullable cardname.
    this.__insertionAdapterOfCardMaster = new EntityInsertionAdapter<CardMaster>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `cardmaster`(`pid`,`id`,`cardname`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CardMaster value) {
        stmt.bindLong(1, value.getPid());
        stmt.bindLong(2, value.getId());
        if (value.getCardname() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCardname());
        }
      }
    };
    // Insert for bills awaiting settlement: twelve columns, pid through nullif, with id, custid
    // and comid being the values getReceiptBill joins and filters on.
    this.__insertionAdapterOfReceiptBill = new EntityInsertionAdapter<ReceiptBill>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `ReceiptBill`(`pid`,`id`,`custid`,`comid`,`ctype`,`billno`,`saledate`,`createddate`,`amount`,`balance`,`receviedamt`,`status`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReceiptBill value) {
        stmt.bindLong(1, value.getPid());
        stmt.bindLong(2, value.getId());
        // custid and comid have no null branch and are bound as numbers, so every stored bill
        // carries both.
        stmt.bindLong(3, value.getCustid());
        stmt.bindLong(4, value.getComid());
        if (value.getCtype() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCtype());
        }
        if (value.getBillno() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBillno());
        }
        final Long _tmp;
        // saledate and createddate are converted separately into _tmp and _tmp_1, and either may
        // be stored as NULL; getReceiptBill orders its result by createddate.
        _tmp = DateConverter.toTimestamp(value.getSaledate());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = DateConverter.toTimestamp(value.getCreateddate());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_1);
        }
        // amount, balance and receviedamt are stored as given; getReceiptBill does not return this
        // balance as is but subtracts the summed ReceiptBillDetails amounts from it.
        stmt.bindDouble(9, value.getAmount());
        stmt.bindDouble(10, value.getBalance());
        stmt.bindDouble(11, value.getReceviedamt());
        // status is bound as a number without a null check.
        stmt.bindLong(12, value.getStatus());
      }
    };
    // Allocation insert: each row records an amount against one saleid for one custid, and
    // refguidid links it to the Receipt row it came with.
    this.__insertionAdapterOfReceiptBillDetails = new EntityInsertionAdapter<ReceiptBillDetails>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `ReceiptBillDetails`(`id`,`saleid`,`ctype`,`amount`,`custid`,`refguidid`,`comid`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReceiptBillDetails value) {
        stmt.bindLong(1, value.getId());
        // saleid is matched against ReceiptBill.id in getReceiptBill, and custid against
        // ReceiptBill.custid; both must agree for this amount to reduce that bill's reported
        // balance.
        stmt.bindLong(2, value.getSaleid());
        if (value.getCtype() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCtype());
        }
        stmt.bindDouble(4, value.getAmount());
        stmt.bindLong(5, value.getCustid());
        // refguidid ties the row to a Receipt with the same value, which getReceiptentryBillwise
        // joins on and deleteReceiptBillDetails deletes by.
        if (value.getRefguidid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRefguidid());
        }
        // comid is bound without a null check and is the filter deleteReceiptBillall uses.
        stmt.bindLong(7, value.getComid());
      }
    };
    // Company settings insert; the key is id through nullif, and cid, billwise and customercommon
    // are bound as numbers without null checks at the end of the list.
    this.__insertionAdapterOfCompany = new EntityInsertionAdapter<Company>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `Company`(`id`,`companyname`,`address1`,`address2`,`city`,`phoneno`,`gstno`,`footermsg`,`taxtype`,`cid`,`billwise`,`customercommon`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Company value) {
        stmt.bindLong(1, value.getId());
        // The eight text settings from companyname to taxtype each store NULL when missing, in
        // column order 2 to 9.
        if (value.getCompanyname() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCompanyname());
        }
        if (value.getAddress1() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAddress1());
        }
        if (value.getAddress2() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAddress2());
        }
        if (value.getCity() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCity());
        }
        if (value.getPhoneno() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPhoneno());
        }
        if (value.getGstno() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getGstno());
        }
        if (value.getFootermsg() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFootermsg());
        }
        if (value.getTaxtype() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTaxtype());
        }
        stmt.bindLong(10, value.getCid());
        stmt.bindLong(11, value.getBillwise());
        stmt.bindLong(12, value.getCustomercommon());
      }
    };
    // Company name insert: pid through nullif, then id and a nullable cname.
    this.__insertionAdapterOfCompanyname = new EntityInsertionAdapter<Companyname>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `companyname`(`pid`,`id`,`cname`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Companyname value) {
        stmt.bindLong(1, value.getPid());
        stmt.bindLong(2, value.getId());
        if (value.getCname() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCname());
        }
      }
    };
    // Receipt insert with seventeen columns; id is the nullif key, and refguidid is the value
    // later used to update, delete or fetch this receipt alone.
    this.__insertionAdapterOfReceipt = new EntityInsertionAdapter<Receipt>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `Receipt`(`id`,`customerid`,`customername`,`chequeno`,`chequedate`,`bankname`,`receiptno`,`receiptdisplay`,`receiptdate`,`rtgs`,`Less`,`amount`,`chequeamount`,`refguidid`,`salesmanid`,`comid`,`mobilecode`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Receipt value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCustomerid());
        if (value.getCustomername() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCustomername());
        }
        if (value.getChequeno() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getChequeno());
        }
        // chequedate is bound as plain text, unlike receiptdate further on, which goes through
        // DateConverter, so the two dates are stored in different forms.
        if (value.getChequedate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getChequedate());
        }
        if (value.getBankname() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBankname());
        }
        // receiptno is bound as a number without a null check; the receipt lists order by
        // receiptdate and then receiptno.
        stmt.bindLong(7, value.getReceiptno());
        if (value.getReceiptdisplay() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getReceiptdisplay());
        }
        final Long _tmp;
        _tmp = DateConverter.toTimestamp(value.getReceiptdate());
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp);
        }
        // rtgs, Less, amount and chequeamount are bound as doubles in that order; the receipt
        // lists split receipts on whether rtgs, Less and amount are zero, so a zero here decides
        // which lists a receipt appears in.
        stmt.bindDouble(10, value.getRtgs());
        stmt.bindDouble(11, value.getLess());
        stmt.bindDouble(12, value.getAmount());
        stmt.bindDouble(13, value.getChequeamount());
        if (value.getRefguidid() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getRefguidid());
        }
        // salesmanid and comid are bound without null checks; comid is the filter for every
        // company-wide receipt query and deleteReceiptall.
        stmt.bindLong(15, value.getSalesmanid());
        stmt.bindLong(16, value.getComid());
        if (value.getMobilecode() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getMobilecode());
        }
      }
    };
    // Fixed DELETE with no filter and no placeholders, so every cashier row is removed.
    this.__preparedStmtOfDeleteAllCashier = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "delete from cashier";
        return _query;
      }
    };
    // Clears customer rows of all companies; the read queries filter by cid but this delete does
    // not.
    this.__preparedStmtOfDeleteAllCustomer = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "delete from customer";
        return _query;
      }
    };
    // Clears the whole sequence table, after which both max lookups return their single all-NULL
    // row for any date.
    this.__preparedStmtOfDeleteAllSequence = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "delete from sequence";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllCardMaster = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "delete from cardmaster";
        return _query;
      }
    };
    // Clears areas of every company, since the statement binds no cid.
    this.__preparedStmtOfDeleteAllareamaster = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "delete from areamaster";
        return _query;
      }
    };
    // Clears items of every company; no comid is bound.
    this.__preparedStmtOfDeleteAllItemmaster = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "delete from itemmaster";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCompanyall = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "delete from Company";
        return _query;
      }
    };
    // Its one placeholder takes the refguidid shared by a receipt and its allocation rows.
    this.__preparedStmtOfDeleteReceiptBillDetails = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "delete from ReceiptBillDetails where refguidid =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCompanynameall = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "delete from Companyname";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteReceiptBill = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "delete from ReceiptBill";
        return _query;
      }
    };
    // Clears receipts for one comid only; receipts of other companies stay.
    this.__preparedStmtOfDeleteReceiptall = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "delete from Receipt where comid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteReceiptBillall = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "delete from ReceiptBillDetails where comid = ?";
        return _query;
      }
    };
    // Clears sale headers for one comid; their lines and payment rows are separate statements.
    this.__preparedStmtOfDeleteSalemasterall = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "delete from salemaster where comid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeletesaledetailsall = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "delete from saledetails where comid = ?";
        return _query;
      }
    };
    // No placeholder: every saleamountdetails row is removed.
    this.__preparedStmtOfDeletesaleamountdetailsall = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "delete from saleamountdetails";
        return _query;
      }
    };
    // The three single deletes share one pattern, a refguidid match on salemaster, saledetails and
    // saleamountdetails in turn; run together they remove one bill's header, lines and payments.
    this.__preparedStmtOfDeleteSalemastersingle = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "delete from salemaster where refguidid=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeletesaledetailssingle = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "delete from saledetails where refguidid=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeletesaleamountdetailssingle = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "delete from saleamountdetails where refguidid=?";
        return _query;
      }
    };
    // The SET clause writes less in lower case while the table declares Less; SQLite matches
    // column names without regard to case, so both name the same column.
    this.__preparedStmtOfUpdateReceiptentry = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "update Receipt set customerid= ?,customername=?, chequeno =?,chequedate=?,bankname =?,amount= ?,receiptdate =?,less=?,rtgs=?,id=? where refguidid = ?";
        return _query;
      }
    };
    // Removes every Receipt row whose refguidid matches the bound value.
    this.__preparedStmtOfDeleteReceiptsingle = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "delete from Receipt where refguidid = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts each given cashier in one transaction: if any row aborts, the exception skips
   * setTransactionSuccessful and endTransaction rolls back rows already inserted in this call. An
   * empty argument list inserts nothing and commits an empty transaction.
   */
  @Override
  public void insertCashier(Cashier... cashier) {
    __db.beginTransaction();
    try {
      // insert binds and executes the adapter's statement once per array element, in array order.
      __insertionAdapterOfCashier.insert(cashier);
      // Only when this line is reached does endTransaction in the finally block commit; otherwise
      // the transaction is rolled back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Customers go in as one unit: a repeated key or other constraint failure in any element undoes
   * the whole call.
   */
  @Override
  public void insertCustomer(Customer... customer) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfCustomer.insert(customer);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All given items are stored together or not at all; each keeps both its cid and comid.
   */
  @Override
  public void insertItemmaster(Itemmaster... itemmaster) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfItemmaster.insert(itemmaster);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Areas are inserted as one unit, so one aborted row undoes the whole batch.
   */
  @Override
  public void insertAreaMaster(AreaMaster... areamaster) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfAreaMaster.insert(areamaster);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Only headers are written; lines and payment rows need insertSaleDetails and
   * insertSaleAmountDetails, each in its own transaction, so storing one bill atomically needs all
   * three calls wrapped in an outer transaction.
   */
  @Override
  public void insertSaleMaster(SaleMaster... saleMaster) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfSaleMaster.insert(saleMaster);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Lines for one or more bills in a single transaction; a line whose refguidid matches no header
   * is left out of the upload joins.
   */
  @Override
  public void insertSaleDetails(SaleDetails... saleDetails) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfSaleDetails.insert(saleDetails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Payment rows go in together; they are removed later either by refguidid or all at once, never
   * by company.
   */
  @Override
  public void insertSaleAmountDetails(SaleAmountDetails... saleamountdetails) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfSaleAmountDetails.insert(saleamountdetails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * A new sequence row is what the max lookups see next for its refdate and type.
   */
  @Override
  public void insertSequence(Sequence... sequence) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfSequence.insert(sequence);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Card masters are inserted in one transaction, all or none.
   */
  @Override
  public void insertCardMaster(CardMaster... cardMaster) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfCardMaster.insert(cardMaster);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Bills are inserted in one transaction; getReceiptBill later reports each balance less any
   * matching allocation rows.
   */
  @Override
  public void insertReceiptBill(ReceiptBill... receiptBill) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfReceiptBill.insert(receiptBill);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Allocation rows are inserted in one transaction; each one lowers the balance getReceiptBill
   * reports for the bill whose id equals its saleid and whose custid matches.
   */
  @Override
  public void insertReceiptBillDetails(ReceiptBillDetails... receiptBillDetails) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfReceiptBillDetails.insert(receiptBillDetails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Company rows are inserted in one transaction, all or none.
   */
  @Override
  public void insertCompany(Company... company) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfCompany.insert(company);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Company names are inserted in one transaction, all or none.
   */
  @Override
  public void insertCompanyname(Companyname... companyname) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfCompanyname.insert(companyname);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Receipts are inserted in one transaction; the allocation rows sharing their refguidid are
   * stored separately through insertReceiptBillDetails.
   */
  @Override
  public void insertReceiptentry(Receipt... receipt) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfReceipt.insert(receipt);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties the cashier table. The shared statement is acquired before the transaction starts and
   * released only after it ends, so this call owns it for the whole delete.
   */
  @Override
  public void deleteAllCashier() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCashier.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of removed rows, which is not used here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // release runs after endTransaction in the same finally block, so the statement goes back
      // for reuse even when the delete throws.
      __preparedStmtOfDeleteAllCashier.release(_stmt);
    }
  }

  /**
   * Empties the customer table for all companies in one transaction, with the same acquire and
   * release order as deleteAllCashier.
   */
  @Override
  public void deleteAllCustomer() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCustomer.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllCustomer.release(_stmt);
    }
  }

  /**
   * Empties the sequence table; the next number lookups then start from their all-NULL result.
   */
  @Override
  public void deleteAllSequence() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSequence.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllSequence.release(_stmt);
    }
  }

  /**
   * Empties the card master table in one transaction.
   */
  @Override
  public void deleteAllCardMaster() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCardMaster.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllCardMaster.release(_stmt);
    }
  }

  /**
   * Empties the area table for every company in one transaction.
   */
  @Override
  public void deleteAllareamaster() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllareamaster.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllareamaster.release(_stmt);
    }
  }

  /**
   * Empties the item table for every company in one transaction.
   */
  @Override
  public void deleteAllItemmaster() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllItemmaster.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllItemmaster.release(_stmt);
    }
  }

  /**
   * Empties the Company table in one transaction.
   */
  @Override
  public void deleteCompanyall() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCompanyall.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCompanyall.release(_stmt);
    }
  }

  /**
   * Deletes one receipt's allocation rows by refguidid. A null refguidid binds NULL, and refguidid
   * = NULL is never true, so nothing is deleted in that case.
   */
  @Override
  public void deleteReceiptBillDetails(String refguidid) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteReceiptBillDetails.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (refguidid == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, refguidid);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteReceiptBillDetails.release(_stmt);
    }
  }

  /**
   * Empties the Companyname table in one transaction.
   */
  @Override
  public void deleteCompanynameall() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCompanynameall.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCompanynameall.release(_stmt);
    }
  }

  /**
   * Empties ReceiptBill for every customer and company; the allocation rows in ReceiptBillDetails
   * are left untouched.
   */
  @Override
  public void deleteReceiptBill() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteReceiptBill.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteReceiptBill.release(_stmt);
    }
  }

  /**
   * Removes receipts of one company while leaving the ReceiptBillDetails rows that share their
   * refguidid; deleteReceiptBillall clears those for the same comid.
   */
  @Override
  public void deleteReceiptall(int comid) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteReceiptall.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, comid);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteReceiptall.release(_stmt);
    }
  }

  /**
   * Removes ReceiptBillDetails rows of one company; ReceiptBill rows remain.
   */
  @Override
  public void deleteReceiptBillall(int comid) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteReceiptBillall.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, comid);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteReceiptBillall.release(_stmt);
    }
  }

  /**
   * Deletes headers for one comid; lines need deletesaledetailsall with the same comid, and
   * payment rows are cleared only for all companies together by deletesaleamountdetailsall.
   */
  @Override
  public void deleteSalemasterall(int comid) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSalemasterall.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, comid);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSalemasterall.release(_stmt);
    }
  }

  /**
   * Deletes sale lines for one comid; a line stored with NULL comid is not removed.
   */
  @Override
  public void deletesaledetailsall(int comid) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletesaledetailsall.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, comid);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletesaledetailsall.release(_stmt);
    }
  }

  /**
   * Deletes every payment row regardless of company or bill.
   */
  @Override
  public void deletesaleamountdetailsall() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletesaleamountdetailsall.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletesaleamountdetailsall.release(_stmt);
    }
  }

  /**
   * Deletes one bill's header; with the two single deletes after it the whole bill goes, but each
   * call commits on its own unless run inside an outer transaction.
   */
  @Override
  public void deleteSalemastersingle(String refguidid) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSalemastersingle.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null refguidid binds NULL and deletes nothing, since refguidid = NULL is never true.
      if (refguidid == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, refguidid);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSalemastersingle.release(_stmt);
    }
  }

  /**
   * Deletes one bill's lines by refguidid, in its own transaction.
   */
  @Override
  public void deletesaledetailssingle(String refguidid) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletesaledetailssingle.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (refguidid == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, refguidid);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletesaledetailssingle.release(_stmt);
    }
  }

  /**
   * Deletes one bill's payment rows by refguidid, in its own transaction.
   */
  @Override
  public void deletesaleamountdetailssingle(String refguidid) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletesaleamountdetailssingle.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (refguidid == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, refguidid);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletesaleamountdetailssingle.release(_stmt);
    }
  }

  /**
   * The update sets every listed field of all Receipt rows with the given refguidid, and that
   * includes the id column itself. A null refguidid binds NULL, refguidid = NULL is never true, and
   * nothing is updated. receiptno, receiptdisplay, chequeamount, salesmanid, comid, mobilecode and
   * refguidid keep their stored values.
   */
  @Override
  public void updateReceiptentry(int id, int customerid, String customername, String chequeno,
      String chequedate, String bankname, float amount, Date receiptdate, float less, float rtgs,
      String refguidid) {
    // Acquired before the transaction and bound inside it; the positions follow the SET order of
    // the statement, not the parameter order of this method.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateReceiptentry.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, customerid);
      _argIndex = 2;
      if (customername == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, customername);
      }
      _argIndex = 3;
      if (chequeno == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, chequeno);
      }
      _argIndex = 4;
      if (chequedate == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, chequedate);
      }
      _argIndex = 5;
      if (bankname == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, bankname);
      }
      _argIndex = 6;
      // amount, less and rtgs arrive as float and are widened to double by bindDouble; the reads
      // later narrow them back with getFloat.
      _stmt.bindDouble(_argIndex, amount);
      _argIndex = 7;
      final Long _tmp;
      // When DateConverter.toTimestamp gives null, receiptdate is set to NULL.
      _tmp = DateConverter.toTimestamp(receiptdate);
      if (_tmp == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _tmp);
      }
      _argIndex = 8;
      _stmt.bindDouble(_argIndex, less);
      _argIndex = 9;
      _stmt.bindDouble(_argIndex, rtgs);
      // id is the first method parameter but fills the tenth placeholder, because id=? comes after
      // the other SET items.
      _argIndex = 10;
      _stmt.bindLong(_argIndex, id);
      // refguidid fills the WHERE placeholder and selects which receipt rows change.
      _argIndex = 11;
      if (refguidid == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, refguidid);
      }
      // The number of updated rows is discarded, so a caller cannot tell from this method whether
      // any receipt matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateReceiptentry.release(_stmt);
    }
  }

  /**
   * Removes a receipt by refguidid without touching its ReceiptBillDetails rows, which
   * deleteReceiptBillDetails removes with the same value.
   */
  @Override
  public void deleteReceiptsingle(String refguidid) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteReceiptsingle.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (refguidid == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, refguidid);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteReceiptsingle.release(_stmt);
    }
  }

  /**
   * Reads every card master row with no filter and no ORDER BY, so the list order is whatever
   * SQLite returns. Queries here run without a transaction.
   */
  @Override
  public List<CardMaster> getAllcardmaster() {
    final String _sql = "Select * from cardmaster";
    // Takes a pooled query object sized for zero arguments; the count passed must equal the number
    // of placeholders in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once by name before the loop; getColumnIndexOrThrow throws
      // when a name is missing from the result, so a renamed column fails here instead of reading
      // the wrong value.
      final int _cursorIndexOfPid = _cursor.getColumnIndexOrThrow("pid");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCardname = _cursor.getColumnIndexOrThrow("cardname");
      // The list is sized to the row count up front; an empty table gives an empty list, never
      // null.
      final List<CardMaster> _result = new ArrayList<CardMaster>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CardMaster _item;
        _item = new CardMaster();
        final int _tmpPid;
        _tmpPid = _cursor.getInt(_cursorIndexOfPid);
        _item.setPid(_tmpPid);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpCardname;
        _tmpCardname = _cursor.getString(_cursorIndexOfCardname);
        _item.setCardname(_tmpCardname);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and then the query object returned to its pool, even when reading a
      // row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Areas for one company, matched on cid and sorted by areaname.
   */
  @Override
  public List<AreaMaster> getAllareamaster(int companyid) {
    final String _sql = "Select * from areamaster where cid =? order by areaname";
    // One argument slot for the single cid placeholder, bound next at position 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, companyid);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfPid = _cursor.getColumnIndexOrThrow("pid");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCid = _cursor.getColumnIndexOrThrow("cid");
      final int _cursorIndexOfAreaname = _cursor.getColumnIndexOrThrow("areaname");
      final List<AreaMaster> _result = new ArrayList<AreaMaster>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AreaMaster _item;
        _item = new AreaMaster();
        final int _tmpPid;
        _tmpPid = _cursor.getInt(_cursorIndexOfPid);
        _item.setPid(_tmpPid);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpCid;
        _tmpCid = _cursor.getInt(_cursorIndexOfCid);
        _item.setCid(_tmpCid);
        final String _tmpAreaname;
        _tmpAreaname = _cursor.getString(_cursorIndexOfAreaname);
        _item.setAreaname(_tmpAreaname);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * All cashier rows, password column included, with no filter or order.
   */
  @Override
  public List<Cashier> getAllcashier() {
    final String _sql = "Select * from cashier";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfPid = _cursor.getColumnIndexOrThrow("pid");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCahiername = _cursor.getColumnIndexOrThrow("cahiername");
      final int _cursorIndexOfPassword = _cursor.getColumnIndexOrThrow("password");
      final List<Cashier> _result = new ArrayList<Cashier>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Cashier _item;
        _item = new Cashier();
        final int _tmpPid;
        _tmpPid = _cursor.getInt(_cursorIndexOfPid);
        _item.setPid(_tmpPid);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpCahiername;
        _tmpCahiername = _cursor.getString(_cursorIndexOfCahiername);
        _item.setCahiername(_tmpCahiername);
        final String _tmpPassword;
        _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        _item.setPassword(_tmpPassword);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ReceiptBill> getReceiptBill(int custid, int Comid) {
    // The balance column is computed rather than read from the table: the bill's stored balance
    // minus the matching detail amount, with ifnull turning a missing value into 0. For example, a
    // stored balance of 500 with one detail of 200 gives 300, and a bill with no detail row gives
    // 500. The detail amounts are summed per bill first, so a bill with two matching detail rows
    // comes back once, 500 − 200 − 150 = 150. A detail row counts only when its custid and saleid
    // both match the bill.
    final String _sql = "Select A.pid,A.id,A.custid,A.ctype,A.billno,A.saledate,A.createddate,A.amount,A.receviedamt,(ifnull(A.balance,0)-ifnull(B.amount,0)) As balance,A.status,A.Comid from ReceiptBill A left join (select custid,saleid,sum(amount) As amount from ReceiptBillDetails group by custid,saleid) B ON A.custid = B.custid and A.id = B.saleid where A.custid =? and A.Comid = ? order by createddate";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, custid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, Comid);
    // The two binds fill the placeholders in SQL order: custid for A.custid, then Comid for
    // A.Comid.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfPid = _cursor.getColumnIndexOrThrow("pid");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCustid = _cursor.getColumnIndexOrThrow("custid");
      final int _cursorIndexOfCtype = _cursor.getColumnIndexOrThrow("ctype");
      final int _cursorIndexOfBillno = _cursor.getColumnIndexOrThrow("billno");
      final int _cursorIndexOfSaledate = _cursor.getColumnIndexOrThrow("saledate");
      final int _cursorIndexOfCreateddate = _cursor.getColumnIndexOrThrow("createddate");
      final int _cursorIndexOfAmount = _cursor.getColumnIndexOrThrow("amount");
      final int _cursorIndexOfReceviedamt = _cursor.getColumnIndexOrThrow("receviedamt");
      // This index points at the computed balance alias of the SELECT, so setBalance receives the
      // outstanding value rather than the stored one.
      final int _cursorIndexOfBalance = _cursor.getColumnIndexOrThrow("balance");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfComid = _cursor.getColumnIndexOrThrow("comid");
      final List<ReceiptBill> _result = new ArrayList<ReceiptBill>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ReceiptBill _item;
        _item = new ReceiptBill();
        final int _tmpPid;
        _tmpPid = _cursor.getInt(_cursorIndexOfPid);
        _item.setPid(_tmpPid);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpCustid;
        _tmpCustid = _cursor.getInt(_cursorIndexOfCustid);
        _item.setCustid(_tmpCustid);
        final String _tmpCtype;
        _tmpCtype = _cursor.getString(_cursorIndexOfCtype);
        _item.setCtype(_tmpCtype);
        final String _tmpBillno;
        _tmpBillno = _cursor.getString(_cursorIndexOfBillno);
        _item.setBillno(_tmpBillno);
        final Long _tmp;
        // A NULL saledate stays null through the isNull check before DateConverter.toDate;
        // createddate is handled the same way below.
        if (_cursor.isNull(_cursorIndexOfSaledate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfSaledate);
        }
        final Date _tmpSaledate;
        _tmpSaledate = DateConverter.toDate(_tmp);
        _item.setSaledate(_tmpSaledate);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCreateddate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfCreateddate);
        }
        final Date _tmpCreateddate;
        _tmpCreateddate = DateConverter.toDate(_tmp_1);
        _item.setCreateddate(_tmpCreateddate);
        final float _tmpAmount;
        _tmpAmount = _cursor.getFloat(_cursorIndexOfAmount);
        _item.setAmount(_tmpAmount);
        final float _tmpReceviedamt;
        _tmpReceviedamt = _cursor.getFloat(_cursorIndexOfReceviedamt);
        _item.setReceviedamt(_tmpReceviedamt);
        final float _tmpBalance;
        // getFloat narrows the computed difference; with a stored 500 and allocations of 200 it
        // reads 300.0.
        _tmpBalance = _cursor.getFloat(_cursorIndexOfBalance);
        _item.setBalance(_tmpBalance);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final int _tmpComid;
        _tmpComid = _cursor.getInt(_cursorIndexOfComid);
        _item.setComid(_tmpComid);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Customers for one company, filtered on the cid column and sorted by customername.
   */
  @Override
  public List<Customer> getAllcustomer(int companyid) {
    final String _sql = "Select * from customer where cid =? order by customername";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, companyid);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfPid = _cursor.getColumnIndexOrThrow("pid");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCustomername = _cursor.getColumnIndexOrThrow("customername");
      final int _cursorIndexOfBalance = _cursor.getColumnIndexOrThrow("balance");
      final int _cursorIndexOfAreamasterrefId = _cursor.getColumnIndexOrThrow("areamasterrefId");
      final int _cursorIndexOfMobileNo = _cursor.getColumnIndexOrThrow("mobileNo");
      final int _cursorIndexOfCity = _cursor.getColumnIndexOrThrow("city");
      final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
      final int _cursorIndexOfCid = _cursor.getColumnIndexOrThrow("cid");
      final List<Customer> _result = new ArrayList<Customer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Customer _item;
        _item = new Customer();
        final int _tmpPid;
        _tmpPid = _cursor.getInt(_cursorIndexOfPid);
        _item.setPid(_tmpPid);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpCustomername;
        _tmpCustomername = _cursor.getString(_cursorIndexOfCustomername);
        _item.setCustomername(_tmpCustomername);
        final float _tmpBalance;
        _tmpBalance = _cursor.getFloat(_cursorIndexOfBalance);
        _item.setBalance(_tmpBalance);
        // areamasterrefId is read into an Integer through an isNull check, so a customer without
        // an area keeps null rather than 0.
        final Integer _tmpAreamasterrefId;
        if (_cursor.isNull(_cursorIndexOfAreamasterrefId)) {
          _tmpAreamasterrefId = null;
        } else {
          _tmpAreamasterrefId = _cursor.getInt(_cursorIndexOfAreamasterrefId);
        }
        _item.setAreamasterrefId(_tmpAreamasterrefId);
        final String _tmpMobileNo;
        _tmpMobileNo = _cursor.getString(_cursorIndexOfMobileNo);
        _item.setMobileNo(_tmpMobileNo);
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        _item.setCity(_tmpCity);
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        _item.setCode(_tmpCode);
        final int _tmpCid;
        _tmpCid = _cursor.getInt(_cursorIndexOfCid);
        _item.setCid(_tmpCid);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Customers of one company whose balance is anything but zero: -50 is included, 0 is not, and a
   * NULL balance is left out too since NULL != 0 is not true. The query has no ORDER BY.
   */
  @Override
  public List<Customer> getAllcustomerbalance(int companyid) {
    final String _sql = "Select * from customer where balance !=0 and cid =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, companyid);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfPid = _cursor.getColumnIndexOrThrow("pid");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCustomername = _cursor.getColumnIndexOrThrow("customername");
      final int _cursorIndexOfBalance = _cursor.getColumnIndexOrThrow("balance");
      final int _cursorIndexOfAreamasterrefId = _cursor.getColumnIndexOrThrow("areamasterrefId");
      final int _cursorIndexOfMobileNo = _cursor.getColumnIndexOrThrow("mobileNo");
      final int _cursorIndexOfCity = _cursor.getColumnIndexOrThrow("city");
      final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
      final int _cursorIndexOfCid = _cursor.getColumnIndexOrThrow("cid");
      final List<Customer> _result = new ArrayList<Customer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Customer _item;
        _item = new Customer();
        final int _tmpPid;
        _tmpPid = _cursor.getInt(_cursorIndexOfPid);
        _item.setPid(_tmpPid);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpCustomername;
        _tmpCustomername = _cursor.getString(_cursorIndexOfCustomername);
        _item.setCustomername(_tmpCustomername);
        final float _tmpBalance;
        _tmpBalance = _cursor.getFloat(_cursorIndexOfBalance);
        _item.setBalance(_tmpBalance);
        final Integer _tmpAreamasterrefId;
        if (_cursor.isNull(_cursorIndexOfAreamasterrefId)) {
          _tmpAreamasterrefId = null;
        } else {
          _tmpAreamasterrefId = _cursor.getInt(_cursorIndexOfAreamasterrefId);
        }
        _item.setAreamasterrefId(_tmpAreamasterrefId);
        final String _tmpMobileNo;
        _tmpMobileNo = _cursor.getString(_cursorIndexOfMobileNo);
        _item.setMobileNo(_tmpMobileNo);
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        _item.setCity(_tmpCity);
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        _item.setCode(_tmpCode);
        final int _tmpCid;
        _tmpCid = _cursor.getInt(_cursorIndexOfCid);
        _item.setCid(_tmpCid);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Customers of one area within one company, both matched exactly and sorted by customername;
   * customers with no area never match.
   */
  @Override
  public List<Customer> getAllcustomerWithArea(int areaid, int companyid) {
    final String _sql = "Select * from customer where areamasterrefId =? and cid =? order by customername";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // areaid fills the first placeholder and companyid the second, matching their order in the
    // WHERE clause.
    _statement.bindLong(_argIndex, areaid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, companyid);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfPid = _cursor.getColumnIndexOrThrow("pid");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCustomername = _cursor.getColumnIndexOrThrow("customername");
      final int _cursorIndexOfBalance = _cursor.getColumnIndexOrThrow("balance");
      final int _cursorIndexOfAreamasterrefId = _cursor.getColumnIndexOrThrow("areamasterrefId");
      final int _cursorIndexOfMobileNo = _cursor.getColumnIndexOrThrow("mobileNo");
      final int _cursorIndexOfCity = _cursor.getColumnIndexOrThrow("city");
      final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
      final int _cursorIndexOfCid = _cursor.getColumnIndexOrThrow("cid");
      final List<Customer> _result = new ArrayList<Customer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Customer _item;
        _item = new Customer();
        final int _tmpPid;
        _tmpPid = _cursor.getInt(_cursorIndexOfPid);
        _item.setPid(_tmpPid);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpCustomername;
        _tmpCustomername = _cursor.getString(_cursorIndexOfCustomername);
        _item.setCustomername(_tmpCustomername);
        final float _tmpBalance;
        _tmpBalance = _cursor.getFloat(_cursorIndexOfBalance);
        _item.setBalance(_tmpBalance);
        final Integer _tmpAreamasterrefId;
        if (_cursor.isNull(_cursorIndexOfAreamasterrefId)) {
          _tmpAreamasterrefId = null;
        } else {
          _tmpAreamasterrefId = _cursor.getInt(_cursorIndexOfAreamasterrefId);
        }
        _item.setAreamasterrefId(_tmpAreamasterrefId);
        final String _tmpMobileNo;
        _tmpMobileNo = _cursor.getString(_cursorIndexOfMobileNo);
        _item.setMobileNo(_tmpMobileNo);
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        _item.setCity(_tmpCity);
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        _item.setCode(_tmpCode);
        final int _tmpCid;
        _tmpCid = _cursor.getInt(_cursorIndexOfCid);
        _item.setCid(_tmpCid);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Items of one company; the filter here is on comid, while the customer and area lists filter on
   * cid.
   */
  @Override
  public List<Itemmaster> getAllitemmaster(int companyid) {
    // Sorted by itemname, so the list order does not follow id or insertion order.
    final String _sql = "Select * from itemmaster where comid =? order by itemname";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, companyid);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfPid = _cursor.getColumnIndexOrThrow("pid");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCid = _cursor.getColumnIndexOrThrow("cid");
      final int _cursorIndexOfItemname = _cursor.getColumnIndexOrThrow("itemname");
      final int _cursorIndexOfCategory = _cursor.getColumnIndexOrThrow("category");
      final int _cursorIndexOfSalerate = _cursor.getColumnIndexOrThrow("salerate");
      final int _cursorIndexOfMrp = _cursor.getColumnIndexOrThrow("mrp");
      final int _cursorIndexOfPurchaserate = _cursor.getColumnIndexOrThrow("purchaserate");
      final int _cursorIndexOfGst = _cursor.getColumnIndexOrThrow("gst");
      final int _cursorIndexOfCess = _cursor.getColumnIndexOrThrow("cess");
      final int _cursorIndexOfSplcess = _cursor.getColumnIndexOrThrow("splcess");
      final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
      final int _cursorIndexOfStock = _cursor.getColumnIndexOrThrow("stock");
      final int _cursorIndexOfComid = _cursor.getColumnIndexOrThrow("comid");
      final List<Itemmaster> _result = new ArrayList<Itemmaster>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Itemmaster _item;
        _item = new Itemmaster();
        final int _tmpPid;
        _tmpPid = _cursor.getInt(_cursorIndexOfPid);
        _item.setPid(_tmpPid);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpCid;
        _tmpCid = _cursor.getInt(_cursorIndexOfCid);
        _item.setCid(_tmpCid);
        final String _tmpItemname;
        _tmpItemname = _cursor.getString(_cursorIndexOfItemname);
        _item.setItemname(_tmpItemname);
        final String _tmpCategory;
        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        _item.setCategory(_tmpCategory);
        final float _tmpSalerate;
        _tmpSalerate = _cursor.getFloat(_cursorIndexOfSalerate);
        _item.setSalerate(_tmpSalerate);
        final float _tmpMrp;
        _tmpMrp = _cursor.getFloat(_cursorIndexOfMrp);
        _item.setMrp(_tmpMrp);
        final float _tmpPurchaserate;
        _tmpPurchaserate = _cursor.getFloat(_cursorIndexOfPurchaserate);
        _item.setPurchaserate(_tmpPurchaserate);
        final float _tmpGst;
        _tmpGst = _cursor.getFloat(_cursorIndexOfGst);
        _item.setGst(_tmpGst);
        final float _tmpCess;
        _tmpCess = _cursor.getFloat(_cursorIndexOfCess);
        _item.setCess(_tmpCess);
        final float _tmpSplcess;
        _tmpSplcess = _cursor.getFloat(_cursorIndexOfSplcess);
        _item.setSplcess(_tmpSplcess);
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        _item.setCode(_tmpCode);
        final float _tmpStock;
        _tmpStock = _cursor.getFloat(_cursorIndexOfStock);
        _item.setStock(_tmpStock);
        final int _tmpComid;
        _tmpComid = _cursor.getInt(_cursorIndexOfComid);
        _item.setComid(_tmpComid);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Every Company row with no filter or order; the caller receives all stored companies.
   */
  @Override
  public List<Company> getAllCompany() {
    final String _sql = "Select * from Company";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCompanyname = _cursor.getColumnIndexOrThrow("companyname");
      final int _cursorIndexOfAddress1 = _cursor.getColumnIndexOrThrow("address1");
      final int _cursorIndexOfAddress2 = _cursor.getColumnIndexOrThrow("address2");
      final int _cursorIndexOfCity = _cursor.getColumnIndexOrThrow("city");
      final int _cursorIndexOfPhoneno = _cursor.getColumnIndexOrThrow("phoneno");
      final int _cursorIndexOfGstno = _cursor.getColumnIndexOrThrow("gstno");
      final int _cursorIndexOfFootermsg = _cursor.getColumnIndexOrThrow("footermsg");
      final int _cursorIndexOfTaxtype = _cursor.getColumnIndexOrThrow("taxtype");
      final int _cursorIndexOfCid = _cursor.getColumnIndexOrThrow("cid");
      final int _cursorIndexOfBillwise = _cursor.getColumnIndexOrThrow("billwise");
      final int _cursorIndexOfCustomercommon = _cursor.getColumnIndexOrThrow("customercommon");
      final List<Company> _result = new ArrayList<Company>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Company _item;
        _item = new Company();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpCompanyname;
        _tmpCompanyname = _cursor.getString(_cursorIndexOfCompanyname);
        _item.setCompanyname(_tmpCompanyname);
        final String _tmpAddress1;
        _tmpAddress1 = _cursor.getString(_cursorIndexOfAddress1);
        _item.setAddress1(_tmpAddress1);
        final String _tmpAddress2;
        _tmpAddress2 = _cursor.getString(_cursorIndexOfAddress2);
        _item.setAddress2(_tmpAddress2);
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        _item.setCity(_tmpCity);
        final String _tmpPhoneno;
        _tmpPhoneno = _cursor.getString(_cursorIndexOfPhoneno);
        _item.setPhoneno(_tmpPhoneno);
        final String _tmpGstno;
        _tmpGstno = _cursor.getString(_cursorIndexOfGstno);
        _item.setGstno(_tmpGstno);
        final String _tmpFootermsg;
        _tmpFootermsg = _cursor.getString(_cursorIndexOfFootermsg);
        _item.setFootermsg(_tmpFootermsg);
        final String _tmpTaxtype;
        _tmpTaxtype = _cursor.getString(_cursorIndexOfTaxtype);
        _item.setTaxtype(_tmpTaxtype);
        final int _tmpCid;
        _tmpCid = _cursor.getInt(_cursorIndexOfCid);
        _item.setCid(_tmpCid);
        final int _tmpBillwise;
        _tmpBillwise = _cursor.getInt(_cursorIndexOfBillwise);
        _item.setBillwise(_tmpBillwise);
        final int _tmpCustomercommon;
        _tmpCustomercommon = _cursor.getInt(_cursorIndexOfCustomercommon);
        _item.setCustomercommon(_tmpCustomercommon);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the cashier rows whose id and password both equal the arguments, compared directly
   * against the stored text. A wrong id or password gives an empty list, and a null password binds
   * NULL and matches nothing. Several rows come back only if several share that id and password.
   */
  @Override
  public List<Cashier> getLogin(int cashierid, String password) {
    final String _sql = "Select * from cashier where id = ? and password = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cashierid);
    _argIndex = 2;
    if (password == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, password);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfPid = _cursor.getColumnIndexOrThrow("pid");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCahiername = _cursor.getColumnIndexOrThrow("cahiername");
      final int _cursorIndexOfPassword = _cursor.getColumnIndexOrThrow("password");
      final List<Cashier> _result = new ArrayList<Cashier>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Cashier _item;
        _item = new Cashier();
        final int _tmpPid;
        _tmpPid = _cursor.getInt(_cursorIndexOfPid);
        _item.setPid(_tmpPid);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpCahiername;
        _tmpCahiername = _cursor.getString(_cursorIndexOfCahiername);
        _item.setCahiername(_tmpCahiername);
        final String _tmpPassword;
        _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        _item.setPassword(_tmpPassword);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * One entry per distinct pair of cid and category among one company's items. Items (cid 1,
   * Soap), (cid 1, Soap) and (cid 2, Soap) give two entries, both Soap, one per cid; sorting is by
   * category only.
   */
  @Override
  public List<CategoryClass> getAllCategory(int companyid) {
    final String _sql = "Select cid,category from itemmaster where comid =?  group by cid,category order by category";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, companyid);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfCid = _cursor.getColumnIndexOrThrow("cid");
      final int _cursorIndexOfCategory = _cursor.getColumnIndexOrThrow("category");
      final List<CategoryClass> _result = new ArrayList<CategoryClass>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CategoryClass _item;
        _item = new CategoryClass();
        final int _tmpCid;
        _tmpCid = _cursor.getInt(_cursorIndexOfCid);
        _item.setCid(_tmpCid);
        final String _tmpCategory;
        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        _item.setCategory(_tmpCategory);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Sequence> getmaxreceiptNo(Date date) {
    // An aggregate without GROUP BY always returns exactly one row, so the list has one element
    // even when no sequence row exists for the date. In that case Max gives NULL for both columns:
    // refno becomes null in the object, and id is read with getInt without a null check. The date
    // is compared with =, so a stored refdate only matches when it converts to exactly the same
    // number as date. Only rows whose type text is 'Receipt' are considered.
    final String _sql = "Select Max(id) as id, Max(refno) as refno from sequence where refdate =? and type='Receipt'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The Date goes through the same DateConverter call used when the sequence row was inserted; a
    // null conversion binds NULL, which equals no refdate.
    final Long _tmp;
    _tmp = DateConverter.toTimestamp(date);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfRefno = _cursor.getColumnIndexOrThrow("refno");
      // Max(id) and Max(refno) are taken independently: rows (id 10, refno 7) and (id 12, refno 5)
      // give id 12 with refno 7, values from different rows.
      final List<Sequence> _result = new ArrayList<Sequence>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Sequence _item;
        _item = new Sequence();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final Integer _tmpRefno;
        if (_cursor.isNull(_cursorIndexOfRefno)) {
          _tmpRefno = null;
        } else {
          _tmpRefno = _cursor.getInt(_cursorIndexOfRefno);
        }
        _item.setRefno(_tmpRefno);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same lookup as getmaxreceiptNo but for type 'Sale': the list always holds exactly one
   * Sequence, whose refno is null when no Sale row exists for that date.
   */
  @Override
  public List<Sequence> getmaxsaleNo(Date date) {
    final String _sql = "Select Max(id) as id, Max(refno) as refno from sequence where refdate =? and type='Sale'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final Long _tmp;
    _tmp = DateConverter.toTimestamp(date);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfRefno = _cursor.getColumnIndexOrThrow("refno");
      final List<Sequence> _result = new ArrayList<Sequence>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Sequence _item;
        _item = new Sequence();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final Integer _tmpRefno;
        if (_cursor.isNull(_cursorIndexOfRefno)) {
          _tmpRefno = null;
        } else {
          _tmpRefno = _cursor.getInt(_cursorIndexOfRefno);
        }
        _item.setRefno(_tmpRefno);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up a customer by id across all companies, since no cid is bound.
   */
  @Override
  public Customer getCustomerSingle(int custid) {
    final String _sql = "Select * from customer  where id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, custid);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfPid = _cursor.getColumnIndexOrThrow("pid");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCustomername = _cursor.getColumnIndexOrThrow("customername");
      final int _cursorIndexOfBalance = _cursor.getColumnIndexOrThrow("balance");
      final int _cursorIndexOfAreamasterrefId = _cursor.getColumnIndexOrThrow("areamasterrefId");
      final int _cursorIndexOfMobileNo = _cursor.getColumnIndexOrThrow("mobileNo");
      final int _cursorIndexOfCity = _cursor.getColumnIndexOrThrow("city");
      final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
      final int _cursorIndexOfCid = _cursor.getColumnIndexOrThrow("cid");
      final Customer _result;
      // Only the first row is used; if several customers share the id, the query does not fix
      // which comes first.
      if(_cursor.moveToFirst()) {
        _result = new Customer();
        final int _tmpPid;
        _tmpPid = _cursor.getInt(_cursorIndexOfPid);
        _result.setPid(_tmpPid);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpCustomername;
        _tmpCustomername = _cursor.getString(_cursorIndexOfCustomername);
        _result.setCustomername(_tmpCustomername);
        final float _tmpBalance;
        _tmpBalance = _cursor.getFloat(_cursorIndexOfBalance);
        _result.setBalance(_tmpBalance);
        final Integer _tmpAreamasterrefId;
        if (_cursor.isNull(_cursorIndexOfAreamasterrefId)) {
          _tmpAreamasterrefId = null;
        } else {
          _tmpAreamasterrefId = _cursor.getInt(_cursorIndexOfAreamasterrefId);
        }
        _result.setAreamasterrefId(_tmpAreamasterrefId);
        final String _tmpMobileNo;
        _tmpMobileNo = _cursor.getString(_cursorIndexOfMobileNo);
        _result.setMobileNo(_tmpMobileNo);
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        _result.setCity(_tmpCity);
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        _result.setCode(_tmpCode);
        final int _tmpCid;
        _tmpCid = _cursor.getInt(_cursorIndexOfCid);
        _result.setCid(_tmpCid);
      } else {
        // No match gives null rather than an empty Customer, so the caller must check before use.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Area by id across all companies; null when none matches and the first row when several do.
   */
  @Override
  public AreaMaster getAreaSingle(int areaid) {
    final String _sql = "Select * from areamaster  where id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, areaid);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfPid = _cursor.getColumnIndexOrThrow("pid");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCid = _cursor.getColumnIndexOrThrow("cid");
      final int _cursorIndexOfAreaname = _cursor.getColumnIndexOrThrow("areaname");
      final AreaMaster _result;
      if(_cursor.moveToFirst()) {
        _result = new AreaMaster();
        final int _tmpPid;
        _tmpPid = _cursor.getInt(_cursorIndexOfPid);
        _result.setPid(_tmpPid);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpCid;
        _tmpCid = _cursor.getInt(_cursorIndexOfCid);
        _result.setCid(_tmpCid);
        final String _tmpAreaname;
        _tmpAreaname = _cursor.getString(_cursorIndexOfAreaname);
        _result.setAreaname(_tmpAreaname);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * All company names with no filter or order.
   */
  @Override
  public List<Companyname> getAllCompanyname() {
    final String _sql = "Select * from Companyname";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfPid = _cursor.getColumnIndexOrThrow("pid");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCname = _cursor.getColumnIndexOrThrow("cname");
      final List<Companyname> _result = new ArrayList<Companyname>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Companyname _item;
        _item = new Companyname();
        final int _tmpPid;
        _tmpPid = _cursor.getInt(_cursorIndexOfPid);
        _item.setPid(_tmpPid);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpCname;
        _tmpCname = _cursor.getString(_cursorIndexOfCname);
        _item.setCname(_tmpCname);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Cash receipts of one company: chequeno must be the empty string, rtgs zero and amount
   * non-zero. chequeno '', rtgs 0 and amount 500 is listed; the same with rtgs 200 is not. A
   * chequeno stored as NULL fails chequeno = '' and never appears here. Order is receiptdate, then
   * receiptno.
   */
  @Override
  public List<Receipt> getReceiptCashAmt(int comid) {
    final String _sql = "Select * from Receipt where chequeno='' and rtgs =0 and amount !=0 and comid=?  order by receiptdate,receiptno";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, comid);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCustomerid = _cursor.getColumnIndexOrThrow("customerid");
      final int _cursorIndexOfCustomername = _cursor.getColumnIndexOrThrow("customername");
      final int _cursorIndexOfChequeno = _cursor.getColumnIndexOrThrow("chequeno");
      final int _cursorIndexOfChequedate = _cursor.getColumnIndexOrThrow("chequedate");
      final int _cursorIndexOfBankname = _cursor.getColumnIndexOrThrow("bankname");
      final int _cursorIndexOfReceiptno = _cursor.getColumnIndexOrThrow("receiptno");
      final int _cursorIndexOfReceiptdisplay = _cursor.getColumnIndexOrThrow("receiptdisplay");
      final int _cursorIndexOfReceiptdate = _cursor.getColumnIndexOrThrow("receiptdate");
      final int _cursorIndexOfRtgs = _cursor.getColumnIndexOrThrow("rtgs");
      final int _cursorIndexOfLess = _cursor.getColumnIndexOrThrow("Less");
      final int _cursorIndexOfAmount = _cursor.getColumnIndexOrThrow("amount");
      final int _cursorIndexOfChequeamount = _cursor.getColumnIndexOrThrow("chequeamount");
      final int _cursorIndexOfRefguidid = _cursor.getColumnIndexOrThrow("refguidid");
      final int _cursorIndexOfSalesmanid = _cursor.getColumnIndexOrThrow("salesmanid");
      final int _cursorIndexOfComid = _cursor.getColumnIndexOrThrow("comid");
      final int _cursorIndexOfMobilecode = _cursor.getColumnIndexOrThrow("mobilecode");
      final List<Receipt> _result = new ArrayList<Receipt>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Receipt _item;
        _item = new Receipt();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpCustomerid;
        _tmpCustomerid = _cursor.getInt(_cursorIndexOfCustomerid);
        _item.setCustomerid(_tmpCustomerid);
        final String _tmpCustomername;
        _tmpCustomername = _cursor.getString(_cursorIndexOfCustomername);
        _item.setCustomername(_tmpCustomername);
        final String _tmpChequeno;
        _tmpChequeno = _cursor.getString(_cursorIndexOfChequeno);
        _item.setChequeno(_tmpChequeno);
        final String _tmpChequedate;
        _tmpChequedate = _cursor.getString(_cursorIndexOfChequedate);
        _item.setChequedate(_tmpChequedate);
        final String _tmpBankname;
        _tmpBankname = _cursor.getString(_cursorIndexOfBankname);
        _item.setBankname(_tmpBankname);
        final int _tmpReceiptno;
        _tmpReceiptno = _cursor.getInt(_cursorIndexOfReceiptno);
        _item.setReceiptno(_tmpReceiptno);
        final String _tmpReceiptdisplay;
        _tmpReceiptdisplay = _cursor.getString(_cursorIndexOfReceiptdisplay);
        _item.setReceiptdisplay(_tmpReceiptdisplay);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfReceiptdate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfReceiptdate);
        }
        final Date _tmpReceiptdate;
        _tmpReceiptdate = DateConverter.toDate(_tmp);
        _item.setReceiptdate(_tmpReceiptdate);
        final float _tmpRtgs;
        _tmpRtgs = _cursor.getFloat(_cursorIndexOfRtgs);
        _item.setRtgs(_tmpRtgs);
        final float _tmpLess;
        _tmpLess = _cursor.getFloat(_cursorIndexOfLess);
        _item.setLess(_tmpLess);
        final float _tmpAmount;
        _tmpAmount = _cursor.getFloat(_cursorIndexOfAmount);
        _item.setAmount(_tmpAmount);
        final float _tmpChequeamount;
        _tmpChequeamount = _cursor.getFloat(_cursorIndexOfChequeamount);
        _item.setChequeamount(_tmpChequeamount);
        final String _tmpRefguidid;
        _tmpRefguidid = _cursor.getString(_cursorIndexOfRefguidid);
        _item.setRefguidid(_tmpRefguidid);
        final int _tmpSalesmanid;
        _tmpSalesmanid = _cursor.getInt(_cursorIndexOfSalesmanid);
        _item.setSalesmanid(_tmpSalesmanid);
        final int _tmpComid;
        _tmpComid = _cursor.getInt(_cursorIndexOfComid);
        _item.setComid(_tmpComid);
        final String _tmpMobilecode;
        _tmpMobilecode = _cursor.getString(_cursorIndexOfMobilecode);
        _item.setMobilecode(_tmpMobilecode);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Receipts whose chequeno is any non-empty text, ordered like the cash list. NULL chequeno fails
   * != '' as well, so such a receipt is in neither list. The lists overlap: chequeno '123' with
   * rtgs 100 appears here and in getReceiptRtgsAmt.
   */
  @Override
  public List<Receipt> getReceiptChequeAmt(int comid) {
    final String _sql = "Select * from Receipt where chequeno !='' and comid=?  order by receiptdate,receiptno";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, comid);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCustomerid = _cursor.getColumnIndexOrThrow("customerid");
      final int _cursorIndexOfCustomername = _cursor.getColumnIndexOrThrow("customername");
      final int _cursorIndexOfChequeno = _cursor.getColumnIndexOrThrow("chequeno");
      final int _cursorIndexOfChequedate = _cursor.getColumnIndexOrThrow("chequedate");
      final int _cursorIndexOfBankname = _cursor.getColumnIndexOrThrow("bankname");
      final int _cursorIndexOfReceiptno = _cursor.getColumnIndexOrThrow("receiptno");
      final int _cursorIndexOfReceiptdisplay = _cursor.getColumnIndexOrThrow("receiptdisplay");
      final int _cursorIndexOfReceiptdate = _cursor.getColumnIndexOrThrow("receiptdate");
      final int _cursorIndexOfRtgs = _cursor.getColumnIndexOrThrow("rtgs");
      final int _cursorIndexOfLess = _cursor.getColumnIndexOrThrow("Less");
      final int _cursorIndexOfAmount = _cursor.getColumnIndexOrThrow("amount");
      final int _cursorIndexOfChequeamount = _cursor.getColumnIndexOrThrow("chequeamount");
      final int _cursorIndexOfRefguidid = _cursor.getColumnIndexOrThrow("refguidid");
      final int _cursorIndexOfSalesmanid = _cursor.getColumnIndexOrThrow("salesmanid");
      final int _cursorIndexOfComid = _cursor.getColumnIndexOrThrow("comid");
      final int _cursorIndexOfMobilecode = _cursor.getColumnIndexOrThrow("mobilecode");
      final List<Receipt> _result = new ArrayList<Receipt>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Receipt _item;
        _item = new Receipt();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpCustomerid;
        _tmpCustomerid = _cursor.getInt(_cursorIndexOfCustomerid);
        _item.setCustomerid(_tmpCustomerid);
        final String _tmpCustomername;
        _tmpCustomername = _cursor.getString(_cursorIndexOfCustomername);
        _item.setCustomername(_tmpCustomername);
        final String _tmpChequeno;
        _tmpChequeno = _cursor.getString(_cursorIndexOfChequeno);
        _item.setChequeno(_tmpChequeno);
        final String _tmpChequedate;
        _tmpChequedate = _cursor.getString(_cursorIndexOfChequedate);
        _item.setChequedate(_tmpChequedate);
        final String _tmpBankname;
        _tmpBankname = _cursor.getString(_cursorIndexOfBankname);
        _item.setBankname(_tmpBankname);
        final int _tmpReceiptno;
        _tmpReceiptno = _cursor.getInt(_cursorIndexOfReceiptno);
        _item.setReceiptno(_tmpReceiptno);
        final String _tmpReceiptdisplay;
        _tmpReceiptdisplay = _cursor.getString(_cursorIndexOfReceiptdisplay);
        _item.setReceiptdisplay(_tmpReceiptdisplay);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfReceiptdate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfReceiptdate);
        }
        final Date _tmpReceiptdate;
        _tmpReceiptdate = DateConverter.toDate(_tmp);
        _item.setReceiptdate(_tmpReceiptdate);
        final float _tmpRtgs;
        _tmpRtgs = _cursor.getFloat(_cursorIndexOfRtgs);
        _item.setRtgs(_tmpRtgs);
        final float _tmpLess;
        _tmpLess = _cursor.getFloat(_cursorIndexOfLess);
        _item.setLess(_tmpLess);
        final float _tmpAmount;
        _tmpAmount = _cursor.getFloat(_cursorIndexOfAmount);
        _item.setAmount(_tmpAmount);
        final float _tmpChequeamount;
        _tmpChequeamount = _cursor.getFloat(_cursorIndexOfChequeamount);
        _item.setChequeamount(_tmpChequeamount);
        final String _tmpRefguidid;
        _tmpRefguidid = _cursor.getString(_cursorIndexOfRefguidid);
        _item.setRefguidid(_tmpRefguidid);
        final int _tmpSalesmanid;
        _tmpSalesmanid = _cursor.getInt(_cursorIndexOfSalesmanid);
        _item.setSalesmanid(_tmpSalesmanid);
        final int _tmpComid;
        _tmpComid = _cursor.getInt(_cursorIndexOfComid);
        _item.setComid(_tmpComid);
        final String _tmpMobilecode;
        _tmpMobilecode = _cursor.getString(_cursorIndexOfMobilecode);
        _item.setMobilecode(_tmpMobilecode);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Receipts of one company with non-zero rtgs, whatever their chequeno or amount, ordered by
   * receiptdate and receiptno.
   */
  @Override
  public List<Receipt> getReceiptRtgsAmt(int comid) {
    final String _sql = "Select * from Receipt where rtgs !=0 and comid=? order by receiptdate,receiptno";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, comid);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCustomerid = _cursor.getColumnIndexOrThrow("customerid");
      final int _cursorIndexOfCustomername = _cursor.getColumnIndexOrThrow("customername");
      final int _cursorIndexOfChequeno = _cursor.getColumnIndexOrThrow("chequeno");
      final int _cursorIndexOfChequedate = _cursor.getColumnIndexOrThrow("chequedate");
      final int _cursorIndexOfBankname = _cursor.getColumnIndexOrThrow("bankname");
      final int _cursorIndexOfReceiptno = _cursor.getColumnIndexOrThrow("receiptno");
      final int _cursorIndexOfReceiptdisplay = _cursor.getColumnIndexOrThrow("receiptdisplay");
      final int _cursorIndexOfReceiptdate = _cursor.getColumnIndexOrThrow("receiptdate");
      final int _cursorIndexOfRtgs = _cursor.getColumnIndexOrThrow("rtgs");
      final int _cursorIndexOfLess = _cursor.getColumnIndexOrThrow("Less");
      final int _cursorIndexOfAmount = _cursor.getColumnIndexOrThrow("amount");
      final int _cursorIndexOfChequeamount = _cursor.getColumnIndexOrThrow("chequeamount");
      final int _cursorIndexOfRefguidid = _cursor.getColumnIndexOrThrow("refguidid");
      final int _cursorIndexOfSalesmanid = _cursor.getColumnIndexOrThrow("salesmanid");
      final int _cursorIndexOfComid = _cursor.getColumnIndexOrThrow("comid");
      final int _cursorIndexOfMobilecode = _cursor.getColumnIndexOrThrow("mobilecode");
      final List<Receipt> _result = new ArrayList<Receipt>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Receipt _item;
        _item = new Receipt();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpCustomerid;
        _tmpCustomerid = _cursor.getInt(_cursorIndexOfCustomerid);
        _item.setCustomerid(_tmpCustomerid);
        final String _tmpCustomername;
        _tmpCustomername = _cursor.getString(_cursorIndexOfCustomername);
        _item.setCustomername(_tmpCustomername);
        final String _tmpChequeno;
        _tmpChequeno = _cursor.getString(_cursorIndexOfChequeno);
        _item.setChequeno(_tmpChequeno);
        final String _tmpChequedate;
        _tmpChequedate = _cursor.getString(_cursorIndexOfChequedate);
        _item.setChequedate(_tmpChequedate);
        final String _tmpBankname;
        _tmpBankname = _cursor.getString(_cursorIndexOfBankname);
        _item.setBankname(_tmpBankname);
        final int _tmpReceiptno;
        _tmpReceiptno = _cursor.getInt(_cursorIndexOfReceiptno);
        _item.setReceiptno(_tmpReceiptno);
        final String _tmpReceiptdisplay;
        _tmpReceiptdisplay = _cursor.getString(_cursorIndexOfReceiptdisplay);
        _item.setReceiptdisplay(_tmpReceiptdisplay);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfReceiptdate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfReceiptdate);
        }
        final Date _tmpReceiptdate;
        _tmpReceiptdate = DateConverter.toDate(_tmp);
        _item.setReceiptdate(_tmpReceiptdate);
        final float _tmpRtgs;
        _tmpRtgs = _cursor.getFloat(_cursorIndexOfRtgs);
        _item.setRtgs(_tmpRtgs);
        final float _tmpLess;
        _tmpLess = _cursor.getFloat(_cursorIndexOfLess);
        _item.setLess(_tmpLess);
        final float _tmpAmount;
        _tmpAmount = _cursor.getFloat(_cursorIndexOfAmount);
        _item.setAmount(_tmpAmount);
        final float _tmpChequeamount;
        _tmpChequeamount = _cursor.getFloat(_cursorIndexOfChequeamount);
        _item.setChequeamount(_tmpChequeamount);
        final String _tmpRefguidid;
        _tmpRefguidid = _cursor.getString(_cursorIndexOfRefguidid);
        _item.setRefguidid(_tmpRefguidid);
        final int _tmpSalesmanid;
        _tmpSalesmanid = _cursor.getInt(_cursorIndexOfSalesmanid);
        _item.setSalesmanid(_tmpSalesmanid);
        final int _tmpComid;
        _tmpComid = _cursor.getInt(_cursorIndexOfComid);
        _item.setComid(_tmpComid);
        final String _tmpMobilecode;
        _tmpMobilecode = _cursor.getString(_cursorIndexOfMobilecode);
        _item.setMobilecode(_tmpMobilecode);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Receipts of one company with a non-zero Less value, positive or negative; the same receipt can
   * also appear in the cash, cheque or RTGS lists.
   */
  @Override
  public List<Receipt> getReceiptLessAmt(int comid) {
    final String _sql = "Select * from Receipt where less !=0 and comid=? order by receiptdate,receiptno";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, comid);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCustomerid = _cursor.getColumnIndexOrThrow("customerid");
      final int _cursorIndexOfCustomername = _cursor.getColumnIndexOrThrow("customername");
      final int _cursorIndexOfChequeno = _cursor.getColumnIndexOrThrow("chequeno");
      final int _cursorIndexOfChequedate = _cursor.getColumnIndexOrThrow("chequedate");
      final int _cursorIndexOfBankname = _cursor.getColumnIndexOrThrow("bankname");
      final int _cursorIndexOfReceiptno = _cursor.getColumnIndexOrThrow("receiptno");
      final int _cursorIndexOfReceiptdisplay = _cursor.getColumnIndexOrThrow("receiptdisplay");
      final int _cursorIndexOfReceiptdate = _cursor.getColumnIndexOrThrow("receiptdate");
      final int _cursorIndexOfRtgs = _cursor.getColumnIndexOrThrow("rtgs");
      final int _cursorIndexOfLess = _cursor.getColumnIndexOrThrow("Less");
      final int _cursorIndexOfAmount = _cursor.getColumnIndexOrThrow("amount");
      final int _cursorIndexOfChequeamount = _cursor.getColumnIndexOrThrow("chequeamount");
      final int _cursorIndexOfRefguidid = _cursor.getColumnIndexOrThrow("refguidid");
      final int _cursorIndexOfSalesmanid = _cursor.getColumnIndexOrThrow("salesmanid");
      final int _cursorIndexOfComid = _cursor.getColumnIndexOrThrow("comid");
      final int _cursorIndexOfMobilecode = _cursor.getColumnIndexOrThrow("mobilecode");
      final List<Receipt> _result = new ArrayList<Receipt>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Receipt _item;
        _item = new Receipt();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpCustomerid;
        _tmpCustomerid = _cursor.getInt(_cursorIndexOfCustomerid);
        _item.setCustomerid(_tmpCustomerid);
        final String _tmpCustomername;
        _tmpCustomername = _cursor.getString(_cursorIndexOfCustomername);
        _item.setCustomername(_tmpCustomername);
        final String _tmpChequeno;
        _tmpChequeno = _cursor.getString(_cursorIndexOfChequeno);
        _item.setChequeno(_tmpChequeno);
        final String _tmpChequedate;
        _tmpChequedate = _cursor.getString(_cursorIndexOfChequedate);
        _item.setChequedate(_tmpChequedate);
        final String _tmpBankname;
        _tmpBankname = _cursor.getString(_cursorIndexOfBankname);
        _item.setBankname(_tmpBankname);
        final int _tmpReceiptno;
        _tmpReceiptno = _cursor.getInt(_cursorIndexOfReceiptno);
        _item.setReceiptno(_tmpReceiptno);
        final String _tmpReceiptdisplay;
        _tmpReceiptdisplay = _cursor.getString(_cursorIndexOfReceiptdisplay);
        _item.setReceiptdisplay(_tmpReceiptdisplay);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfReceiptdate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfReceiptdate);
        }
        final Date _tmpReceiptdate;
        _tmpReceiptdate = DateConverter.toDate(_tmp);
        _item.setReceiptdate(_tmpReceiptdate);
        final float _tmpRtgs;
        _tmpRtgs = _cursor.getFloat(_cursorIndexOfRtgs);
        _item.setRtgs(_tmpRtgs);
        final float _tmpLess;
        _tmpLess = _cursor.getFloat(_cursorIndexOfLess);
        _item.setLess(_tmpLess);
        final float _tmpAmount;
        _tmpAmount = _cursor.getFloat(_cursorIndexOfAmount);
        _item.setAmount(_tmpAmount);
        final float _tmpChequeamount;
        _tmpChequeamount = _cursor.getFloat(_cursorIndexOfChequeamount);
        _item.setChequeamount(_tmpChequeamount);
        final String _tmpRefguidid;
        _tmpRefguidid = _cursor.getString(_cursorIndexOfRefguidid);
        _item.setRefguidid(_tmpRefguidid);
        final int _tmpSalesmanid;
        _tmpSalesmanid = _cursor.getInt(_cursorIndexOfSalesmanid);
        _item.setSalesmanid(_tmpSalesmanid);
        final int _tmpComid;
        _tmpComid = _cursor.getInt(_cursorIndexOfComid);
        _item.setComid(_tmpComid);
        final String _tmpMobilecode;
        _tmpMobilecode = _cursor.getString(_cursorIndexOfMobilecode);
        _item.setMobilecode(_tmpMobilecode);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * All receipts sharing one refguidid, as a list; a null refid binds NULL and returns an empty
   * list.
   */
  @Override
  public List<Receipt> getReceiptSingle(String refid) {
    final String _sql = "Select * from Receipt where refguidid =? order by receiptdate,receiptno";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (refid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, refid);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCustomerid = _cursor.getColumnIndexOrThrow("customerid");
      final int _cursorIndexOfCustomername = _cursor.getColumnIndexOrThrow("customername");
      final int _cursorIndexOfChequeno = _cursor.getColumnIndexOrThrow("chequeno");
      final int _cursorIndexOfChequedate = _cursor.getColumnIndexOrThrow("chequedate");
      final int _cursorIndexOfBankname = _cursor.getColumnIndexOrThrow("bankname");
      final int _cursorIndexOfReceiptno = _cursor.getColumnIndexOrThrow("receiptno");
      final int _cursorIndexOfReceiptdisplay = _cursor.getColumnIndexOrThrow("receiptdisplay");
      final int _cursorIndexOfReceiptdate = _cursor.getColumnIndexOrThrow("receiptdate");
      final int _cursorIndexOfRtgs = _cursor.getColumnIndexOrThrow("rtgs");
      final int _cursorIndexOfLess = _cursor.getColumnIndexOrThrow("Less");
      final int _cursorIndexOfAmount = _cursor.getColumnIndexOrThrow("amount");
      final int _cursorIndexOfChequeamount = _cursor.getColumnIndexOrThrow("chequeamount");
      final int _cursorIndexOfRefguidid = _cursor.getColumnIndexOrThrow("refguidid");
      final int _cursorIndexOfSalesmanid = _cursor.getColumnIndexOrThrow("salesmanid");
      final int _cursorIndexOfComid = _cursor.getColumnIndexOrThrow("comid");
      final int _cursorIndexOfMobilecode = _cursor.getColumnIndexOrThrow("mobilecode");
      final List<Receipt> _result = new ArrayList<Receipt>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Receipt _item;
        _item = new Receipt();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpCustomerid;
        _tmpCustomerid = _cursor.getInt(_cursorIndexOfCustomerid);
        _item.setCustomerid(_tmpCustomerid);
        final String _tmpCustomername;
        _tmpCustomername = _cursor.getString(_cursorIndexOfCustomername);
        _item.setCustomername(_tmpCustomername);
        final String _tmpChequeno;
        _tmpChequeno = _cursor.getString(_cursorIndexOfChequeno);
        _item.setChequeno(_tmpChequeno);
        final String _tmpChequedate;
        _tmpChequedate = _cursor.getString(_cursorIndexOfChequedate);
        _item.setChequedate(_tmpChequedate);
        final String _tmpBankname;
        _tmpBankname = _cursor.getString(_cursorIndexOfBankname);
        _item.setBankname(_tmpBankname);
        final int _tmpReceiptno;
        _tmpReceiptno = _cursor.getInt(_cursorIndexOfReceiptno);
        _item.setReceiptno(_tmpReceiptno);
        final String _tmpReceiptdisplay;
        _tmpReceiptdisplay = _cursor.getString(_cursorIndexOfReceiptdisplay);
        _item.setReceiptdisplay(_tmpReceiptdisplay);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfReceiptdate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfReceiptdate);
        }
        final Date _tmpReceiptdate;
        _tmpReceiptdate = DateConverter.toDate(_tmp);
        _item.setReceiptdate(_tmpReceiptdate);
        final float _tmpRtgs;
        _tmpRtgs = _cursor.getFloat(_cursorIndexOfRtgs);
        _item.setRtgs(_tmpRtgs);
        final float _tmpLess;
        _tmpLess = _cursor.getFloat(_cursorIndexOfLess);
        _item.setLess(_tmpLess);
        final float _tmpAmount;
        _tmpAmount = _cursor.getFloat(_cursorIndexOfAmount);
        _item.setAmount(_tmpAmount);
        final float _tmpChequeamount;
        _tmpChequeamount = _cursor.getFloat(_cursorIndexOfChequeamount);
        _item.setChequeamount(_tmpChequeamount);
        final String _tmpRefguidid;
        _tmpRefguidid = _cursor.getString(_cursorIndexOfRefguidid);
        _item.setRefguidid(_tmpRefguidid);
        final int _tmpSalesmanid;
        _tmpSalesmanid = _cursor.getInt(_cursorIndexOfSalesmanid);
        _item.setSalesmanid(_tmpSalesmanid);
        final int _tmpComid;
        _tmpComid = _cursor.getInt(_cursorIndexOfComid);
        _item.setComid(_tmpComid);
        final String _tmpMobilecode;
        _tmpMobilecode = _cursor.getString(_cursorIndexOfMobilecode);
        _item.setMobilecode(_tmpMobilecode);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Every receipt of one company, ordered by receiptdate and then receiptno, so two receipts on
   * the same date come in number order.
   */
  @Override
  public List<Receipt> getReceiptentry(int comid) {
    final String _sql = "Select * from Receipt where comid=? order by receiptdate,receiptno";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, comid);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCustomerid = _cursor.getColumnIndexOrThrow("customerid");
      final int _cursorIndexOfCustomername = _cursor.getColumnIndexOrThrow("customername");
      final int _cursorIndexOfChequeno = _cursor.getColumnIndexOrThrow("chequeno");
      final int _cursorIndexOfChequedate = _cursor.getColumnIndexOrThrow("chequedate");
      final int _cursorIndexOfBankname = _cursor.getColumnIndexOrThrow("bankname");
      final int _cursorIndexOfReceiptno = _cursor.getColumnIndexOrThrow("receiptno");
      final int _cursorIndexOfReceiptdisplay = _cursor.getColumnIndexOrThrow("receiptdisplay");
      final int _cursorIndexOfReceiptdate = _cursor.getColumnIndexOrThrow("receiptdate");
      final int _cursorIndexOfRtgs = _cursor.getColumnIndexOrThrow("rtgs");
      final int _cursorIndexOfLess = _cursor.getColumnIndexOrThrow("Less");
      final int _cursorIndexOfAmount = _cursor.getColumnIndexOrThrow("amount");
      final int _cursorIndexOfChequeamount = _cursor.getColumnIndexOrThrow("chequeamount");
      final int _cursorIndexOfRefguidid = _cursor.getColumnIndexOrThrow("refguidid");
      final int _cursorIndexOfSalesmanid = _cursor.getColumnIndexOrThrow("salesmanid");
      final int _cursorIndexOfComid = _cursor.getColumnIndexOrThrow("comid");
      final int _cursorIndexOfMobilecode = _cursor.getColumnIndexOrThrow("mobilecode");
      final List<Receipt> _result = new ArrayList<Receipt>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Receipt _item;
        _item = new Receipt();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpCustomerid;
        _tmpCustomerid = _cursor.getInt(_cursorIndexOfCustomerid);
        _item.setCustomerid(_tmpCustomerid);
        final String _tmpCustomername;
        _tmpCustomername = _cursor.getString(_cursorIndexOfCustomername);
        _item.setCustomername(_tmpCustomername);
        final String _tmpChequeno;
        _tmpChequeno = _cursor.getString(_cursorIndexOfChequeno);
        _item.setChequeno(_tmpChequeno);
        final String _tmpChequedate;
        _tmpChequedate = _cursor.getString(_cursorIndexOfChequedate);
        _item.setChequedate(_tmpChequedate);
        final String _tmpBankname;
        _tmpBankname = _cursor.getString(_cursorIndexOfBankname);
        _item.setBankname(_tmpBankname);
        final int _tmpReceiptno;
        _tmpReceiptno = _cursor.getInt(_cursorIndexOfReceiptno);
        _item.setReceiptno(_tmpReceiptno);
        final String _tmpReceiptdisplay;
        _tmpReceiptdisplay = _cursor.getString(_cursorIndexOfReceiptdisplay);
        _item.setReceiptdisplay(_tmpReceiptdisplay);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfReceiptdate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfReceiptdate);
        }
        final Date _tmpReceiptdate;
        _tmpReceiptdate = DateConverter.toDate(_tmp);
        _item.setReceiptdate(_tmpReceiptdate);
        final float _tmpRtgs;
        _tmpRtgs = _cursor.getFloat(_cursorIndexOfRtgs);
        _item.setRtgs(_tmpRtgs);
        final float _tmpLess;
        _tmpLess = _cursor.getFloat(_cursorIndexOfLess);
        _item.setLess(_tmpLess);
        final float _tmpAmount;
        _tmpAmount = _cursor.getFloat(_cursorIndexOfAmount);
        _item.setAmount(_tmpAmount);
        final float _tmpChequeamount;
        _tmpChequeamount = _cursor.getFloat(_cursorIndexOfChequeamount);
        _item.setChequeamount(_tmpChequeamount);
        final String _tmpRefguidid;
        _tmpRefguidid = _cursor.getString(_cursorIndexOfRefguidid);
        _item.setRefguidid(_tmpRefguidid);
        final int _tmpSalesmanid;
        _tmpSalesmanid = _cursor.getInt(_cursorIndexOfSalesmanid);
        _item.setSalesmanid(_tmpSalesmanid);
        final int _tmpComid;
        _tmpComid = _cursor.getInt(_cursorIndexOfComid);
        _item.setComid(_tmpComid);
        final String _tmpMobilecode;
        _tmpMobilecode = _cursor.getString(_cursorIndexOfMobilecode);
        _item.setMobilecode(_tmpMobilecode);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Receipts joined with their ReceiptBillDetails rows by refguidid, for one company. The inner
   * join leaves out a receipt with no allocation rows, and a receipt with three allocation rows
   * gives three objects repeating the receipt fields and differing in saleid, ctype and ramount.
   */
  @Override
  public List<ReceiptUpload> getReceiptentryBillwise(int comid) {
    final String _sql = "Select A.id,A.customerid,A.customername,A.chequeno,A.chequedate,A.bankname,A.receiptno,A.receiptdisplay,A.receiptdate,A.rtgs,A.Less,A.amount,A.chequeamount,A.refguidid,A.salesmanid,A.comid,B.saleid,B.ctype,B.amount As ramount from  Receipt A,ReceiptBillDetails B where A.refguidid = B.refguidid and A.Comid = ? order by A.receiptdate";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, comid);
    final Cursor _cursor = __db.query(_statement);
    try {
      // mobilecode is not selected, so it is never set on these objects.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCustomerid = _cursor.getColumnIndexOrThrow("customerid");
      final int _cursorIndexOfCustomername = _cursor.getColumnIndexOrThrow("customername");
      final int _cursorIndexOfChequeno = _cursor.getColumnIndexOrThrow("chequeno");
      final int _cursorIndexOfChequedate = _cursor.getColumnIndexOrThrow("chequedate");
      final int _cursorIndexOfBankname = _cursor.getColumnIndexOrThrow("bankname");
      final int _cursorIndexOfReceiptno = _cursor.getColumnIndexOrThrow("receiptno");
      final int _cursorIndexOfReceiptdisplay = _cursor.getColumnIndexOrThrow("receiptdisplay");
      final int _cursorIndexOfReceiptdate = _cursor.getColumnIndexOrThrow("receiptdate");
      final int _cursorIndexOfRtgs = _cursor.getColumnIndexOrThrow("rtgs");
      final int _cursorIndexOfLess = _cursor.getColumnIndexOrThrow("Less");
      // This reads A.amount, the receipt total; the allocation amount arrives separately as
      // ramount.
      final int _cursorIndexOfAmount = _cursor.getColumnIndexOrThrow("amount");
      final int _cursorIndexOfChequeamount = _cursor.getColumnIndexOrThrow("chequeamount");
      final int _cursorIndexOfRefguidid = _cursor.getColumnIndexOrThrow("refguidid");
      final int _cursorIndexOfSalesmanid = _cursor.getColumnIndexOrThrow("salesmanid");
      final int _cursorIndexOfComid = _cursor.getColumnIndexOrThrow("comid");
      final int _cursorIndexOfSaleid = _cursor.getColumnIndexOrThrow("saleid");
      final int _cursorIndexOfCtype = _cursor.getColumnIndexOrThrow("ctype");
      // B.amount is renamed ramount in the SQL so it does not collide with A.amount in the result.
      final int _cursorIndexOfRamount = _cursor.getColumnIndexOrThrow("ramount");
      final List<ReceiptUpload> _result = new ArrayList<ReceiptUpload>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ReceiptUpload _item;
        _item = new ReceiptUpload();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpCustomerid;
        _tmpCustomerid = _cursor.getInt(_cursorIndexOfCustomerid);
        _item.setCustomerid(_tmpCustomerid);
        final String _tmpCustomername;
        _tmpCustomername = _cursor.getString(_cursorIndexOfCustomername);
        _item.setCustomername(_tmpCustomername);
        final String _tmpChequeno;
        _tmpChequeno = _cursor.getString(_cursorIndexOfChequeno);
        _item.setChequeno(_tmpChequeno);
        final String _tmpChequedate;
        _tmpChequedate = _cursor.getString(_cursorIndexOfChequedate);
        _item.setChequedate(_tmpChequedate);
        final String _tmpBankname;
        _tmpBankname = _cursor.getString(_cursorIndexOfBankname);
        _item.setBankname(_tmpBankname);
        final int _tmpReceiptno;
        _tmpReceiptno = _cursor.getInt(_cursorIndexOfReceiptno);
        _item.setReceiptno(_tmpReceiptno);
        final String _tmpReceiptdisplay;
        _tmpReceiptdisplay = _cursor.getString(_cursorIndexOfReceiptdisplay);
        _item.setReceiptdisplay(_tmpReceiptdisplay);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfReceiptdate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfReceiptdate);
        }
        final Date _tmpReceiptdate;
        _tmpReceiptdate = DateConverter.toDate(_tmp);
        _item.setReceiptdate(_tmpReceiptdate);
        final float _tmpRtgs;
        _tmpRtgs = _cursor.getFloat(_cursorIndexOfRtgs);
        _item.setRtgs(_tmpRtgs);
        final float _tmpLess;
        _tmpLess = _cursor.getFloat(_cursorIndexOfLess);
        _item.setLess(_tmpLess);
        final float _tmpAmount;
        _tmpAmount = _cursor.getFloat(_cursorIndexOfAmount);
        _item.setAmount(_tmpAmount);
        final float _tmpChequeamount;
        _tmpChequeamount = _cursor.getFloat(_cursorIndexOfChequeamount);
        _item.setChequeamount(_tmpChequeamount);
        final String _tmpRefguidid;
        _tmpRefguidid = _cursor.getString(_cursorIndexOfRefguidid);
        _item.setRefguidid(_tmpRefguidid);
        final int _tmpSalesmanid;
        _tmpSalesmanid = _cursor.getInt(_cursorIndexOfSalesmanid);
        _item.setSalesmanid(_tmpSalesmanid);
        final int _tmpComid;
        _tmpComid = _cursor.getInt(_cursorIndexOfComid);
        _item.setComid(_tmpComid);
        final int _tmpSaleid;
        _tmpSaleid = _cursor.getInt(_cursorIndexOfSaleid);
        _item.setSaleid(_tmpSaleid);
        final String _tmpCtype;
        _tmpCtype = _cursor.getString(_cursorIndexOfCtype);
        _item.setCtype(_tmpCtype);
        final float _tmpRamount;
        _tmpRamount = _cursor.getFloat(_cursorIndexOfRamount);
        _item.setRamount(_tmpRamount);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Sale headers of one company ordered by refno and then billdate; headers stored with NULL comid
   * are not included.
   */
  @Override
  public List<SaleMaster> getSaleentry(int comid) {
    final String _sql = "Select * from salemaster where comid =? order by refno,billdate";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, comid);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfRefno = _cursor.getColumnIndexOrThrow("refno");
      final int _cursorIndexOfBilldate = _cursor.getColumnIndexOrThrow("billdate");
      final int _cursorIndexOfCustomerrefid = _cursor.getColumnIndexOrThrow("customerrefid");
      final int _cursorIndexOfCashierrefid = _cursor.getColumnIndexOrThrow("cashierrefid");
      final int _cursorIndexOfCustomername = _cursor.getColumnIndexOrThrow("customername");
      final int _cursorIndexOfSaletype = _cursor.getColumnIndexOrThrow("saletype");
      final int _cursorIndexOfGrossamount = _cursor.getColumnIndexOrThrow("grossamount");
      final int _cursorIndexOfDiscountamount = _cursor.getColumnIndexOrThrow("discountamount");
      final int _cursorIndexOfDiscper = _cursor.getColumnIndexOrThrow("discper");
      final int _cursorIndexOfGstamount = _cursor.getColumnIndexOrThrow("gstamount");
      final int _cursorIndexOfCoinage = _cursor.getColumnIndexOrThrow("coinage");
      final int _cursorIndexOfNetamount = _cursor.getColumnIndexOrThrow("netamount");
      final int _cursorIndexOfLoadstatus = _cursor.getColumnIndexOrThrow("loadstatus");
      final int _cursorIndexOfStamt = _cursor.getColumnIndexOrThrow("stamt");
      final int _cursorIndexOfCtamt = _cursor.getColumnIndexOrThrow("ctamt");
      final int _cursorIndexOfCessamt = _cursor.getColumnIndexOrThrow("cessamt");
      final int _cursorIndexOfSplcessamt = _cursor.getColumnIndexOrThrow("splcessamt");
      final int _cursorIndexOfRefguidid = _cursor.getColumnIndexOrThrow("refguidid");
      final int _cursorIndexOfRemarks = _cursor.getColumnIndexOrThrow("remarks");
      final int _cursorIndexOfComid = _cursor.getColumnIndexOrThrow("comid");
      final int _cursorIndexOfBilltype = _cursor.getColumnIndexOrThrow("billtype");
      final List<SaleMaster> _result = new ArrayList<SaleMaster>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SaleMaster _item;
        _item = new SaleMaster();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        // refno, the customer and cashier references, the Float amounts, loadstatus and comid are
        // all read through isNull checks into wrapper types, so NULL comes back as null instead of
        // a number.
        final Integer _tmpRefno;
        if (_cursor.isNull(_cursorIndexOfRefno)) {
          _tmpRefno = null;
        } else {
          _tmpRefno = _cursor.getInt(_cursorIndexOfRefno);
        }
        _item.setRefno(_tmpRefno);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfBilldate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfBilldate);
        }
        final Date _tmpBilldate;
        _tmpBilldate = DateConverter.toDate(_tmp);
        _item.setBilldate(_tmpBilldate);
        final Integer _tmpCustomerrefid;
        if (_cursor.isNull(_cursorIndexOfCustomerrefid)) {
          _tmpCustomerrefid = null;
        } else {
          _tmpCustomerrefid = _cursor.getInt(_cursorIndexOfCustomerrefid);
        }
        _item.setCustomerrefid(_tmpCustomerrefid);
        final Integer _tmpCashierrefid;
        if (_cursor.isNull(_cursorIndexOfCashierrefid)) {
          _tmpCashierrefid = null;
        } else {
          _tmpCashierrefid = _cursor.getInt(_cursorIndexOfCashierrefid);
        }
        _item.setCashierrefid(_tmpCashierrefid);
        final String _tmpCustomername;
        _tmpCustomername = _cursor.getString(_cursorIndexOfCustomername);
        _item.setCustomername(_tmpCustomername);
        final String _tmpSaletype;
        _tmpSaletype = _cursor.getString(_cursorIndexOfSaletype);
        _item.setSaletype(_tmpSaletype);
        final Float _tmpGrossamount;
        if (_cursor.isNull(_cursorIndexOfGrossamount)) {
          _tmpGrossamount = null;
        } else {
          _tmpGrossamount = _cursor.getFloat(_cursorIndexOfGrossamount);
        }
        _item.setGrossamount(_tmpGrossamount);
        final Float _tmpDiscountamount;
        if (_cursor.isNull(_cursorIndexOfDiscountamount)) {
          _tmpDiscountamount = null;
        } else {
          _tmpDiscountamount = _cursor.getFloat(_cursorIndexOfDiscountamount);
        }
        _item.setDiscountamount(_tmpDiscountamount);
        final Float _tmpDiscper;
        if (_cursor.isNull(_cursorIndexOfDiscper)) {
          _tmpDiscper = null;
        } else {
          _tmpDiscper = _cursor.getFloat(_cursorIndexOfDiscper);
        }
        _item.setDiscper(_tmpDiscper);
        final Float _tmpGstamount;
        if (_cursor.isNull(_cursorIndexOfGstamount)) {
          _tmpGstamount = null;
        } else {
          _tmpGstamount = _cursor.getFloat(_cursorIndexOfGstamount);
        }
        _item.setGstamount(_tmpGstamount);
        final Float _tmpCoinage;
        if (_cursor.isNull(_cursorIndexOfCoinage)) {
          _tmpCoinage = null;
        } else {
          _tmpCoinage = _cursor.getFloat(_cursorIndexOfCoinage);
        }
        _item.setCoinage(_tmpCoinage);
        final Float _tmpNetamount;
        if (_cursor.isNull(_cursorIndexOfNetamount)) {
          _tmpNetamount = null;
        } else {
          _tmpNetamount = _cursor.getFloat(_cursorIndexOfNetamount);
        }
        _item.setNetamount(_tmpNetamount);
        final Integer _tmpLoadstatus;
        if (_cursor.isNull(_cursorIndexOfLoadstatus)) {
          _tmpLoadstatus = null;
        } else {
          _tmpLoadstatus = _cursor.getInt(_cursorIndexOfLoadstatus);
        }
        _item.setLoadstatus(_tmpLoadstatus);
        final Float _tmpStamt;
        if (_cursor.isNull(_cursorIndexOfStamt)) {
          _tmpStamt = null;
        } else {
          _tmpStamt = _cursor.getFloat(_cursorIndexOfStamt);
        }
        _item.setStamt(_tmpStamt);
        final Float _tmpCtamt;
        if (_cursor.isNull(_cursorIndexOfCtamt)) {
          _tmpCtamt = null;
        } else {
          _tmpCtamt = _cursor.getFloat(_cursorIndexOfCtamt);
        }
        _item.setCtamt(_tmpCtamt);
        // cessamt and splcessamt are read as plain floats with no isNull check, matching how they
        // are inserted.
        final float _tmpCessamt;
        _tmpCessamt = _cursor.getFloat(_cursorIndexOfCessamt);
        _item.setCessamt(_tmpCessamt);
        final float _tmpSplcessamt;
        _tmpSplcessamt = _cursor.getFloat(_cursorIndexOfSplcessamt);
        _item.setSplcessamt(_tmpSplcessamt);
        final String _tmpRefguidid;
        _tmpRefguidid = _cursor.getString(_cursorIndexOfRefguidid);
        _item.setRefguidid(_tmpRefguidid);
        final String _tmpRemarks;
        _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
        _item.setRemarks(_tmpRemarks);
        final Integer _tmpComid;
        if (_cursor.isNull(_cursorIndexOfComid)) {
          _tmpComid = null;
        } else {
          _tmpComid = _cursor.getInt(_cursorIndexOfComid);
        }
        _item.setComid(_tmpComid);
        final String _tmpBilltype;
        _tmpBilltype = _cursor.getString(_cursorIndexOfBilltype);
        _item.setBilltype(_tmpBilltype);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Flattens one company's sales for upload: each saledetails line is joined to its salemaster
   * header by refguidid, giving one object per line that repeats the header fields. Headers
   * without lines and lines without a matching header are both left out. Order is the header's
   * refno, then billdate.
   */
  @Override
  public List<SaleMasterUpload> getSaleentryUpload(int companyid) {
    // billno is the constant 0 for every row. B.discper, B.ctamt and B.stamt are renamed discperd,
    // ctamtd and stamtd because the header's discper, ctamt and stamt are selected under their
    // plain names; cessamt and splcessamt come only from the line.
    final String _sql = "Select 0 As billno,A.billtype,A.remarks,A.comid,A.customername ,A.refguidid,A.refno,A.billdate,A.customerrefid,A.saletype,A.grossamount,A.discountamount,A.discper,A.gstamount,A.coinage,A.netamount,A.stamt,A.ctamt,B.productrefid,B.qty,B.salerate,B.discper as discperd,B.cessamt,B.cessper,B.splcessamt,B.splcessper,B.discamt,B.gstamt,B.gstper,B.ctamt as ctamtd,B.stamt as stamtd,B.mrp,B.landingcost,B.withouttaxrate,B.purchaserate,A.cashierrefid,B.productname,B.grossrate from salemaster A,saledetails B where A.refguidid = B.refguidid and A.Comid = ? order by A.refno,A.billdate";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, companyid);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfBillno = _cursor.getColumnIndexOrThrow("billno");
      final int _cursorIndexOfBilltype = _cursor.getColumnIndexOrThrow("billtype");
      final int _cursorIndexOfRemarks = _cursor.getColumnIndexOrThrow("remarks");
      final int _cursorIndexOfComid = _cursor.getColumnIndexOrThrow("comid");
      final int _cursorIndexOfCustomername = _cursor.getColumnIndexOrThrow("customername");
      final int _cursorIndexOfRefguidid = _cursor.getColumnIndexOrThrow("refguidid");
      final int _cursorIndexOfRefno = _cursor.getColumnIndexOrThrow("refno");
      final int _cursorIndexOfBilldate = _cursor.getColumnIndexOrThrow("billdate");
      final int _cursorIndexOfCustomerrefid = _cursor.getColumnIndexOrThrow("customerrefid");
      final int _cursorIndexOfSaletype = _cursor.getColumnIndexOrThrow("saletype");
      final int _cursorIndexOfGrossamount = _cursor.getColumnIndexOrThrow("grossamount");
      final int _cursorIndexOfDiscountamount = _cursor.getColumnIndexOrThrow("discountamount");
      final int _cursorIndexOfDiscper = _cursor.getColumnIndexOrThrow("discper");
      final int _cursorIndexOfGstamount = _cursor.getColumnIndexOrThrow("gstamount");
      final int _cursorIndexOfCoinage = _cursor.getColumnIndexOrThrow("coinage");
      final int _cursorIndexOfNetamount = _cursor.getColumnIndexOrThrow("netamount");
      final int _cursorIndexOfStamt = _cursor.getColumnIndexOrThrow("stamt");
      final int _cursorIndexOfCtamt = _cursor.getColumnIndexOrThrow("ctamt");
      final int _cursorIndexOfProductrefid = _cursor.getColumnIndexOrThrow("productrefid");
      final int _cursorIndexOfQty = _cursor.getColumnIndexOrThrow("qty");
      final int _cursorIndexOfSalerate = _cursor.getColumnIndexOrThrow("salerate");
      final int _cursorIndexOfDiscperd = _cursor.getColumnIndexOrThrow("discperd");
      final int _cursorIndexOfCessamt = _cursor.getColumnIndexOrThrow("cessamt");
      final int _cursorIndexOfCessper = _cursor.getColumnIndexOrThrow("cessper");
      final int _cursorIndexOfSplcessamt = _cursor.getColumnIndexOrThrow("splcessamt");
      final int _cursorIndexOfSplcessper = _cursor.getColumnIndexOrThrow("splcessper");
      final int _cursorIndexOfDiscamt = _cursor.getColumnIndexOrThrow("discamt");
      final int _cursorIndexOfGstamt = _cursor.getColumnIndexOrThrow("gstamt");
      final int _cursorIndexOfGstper = _cursor.getColumnIndexOrThrow("gstper");
      final int _cursorIndexOfCtamtd = _cursor.getColumnIndexOrThrow("ctamtd");
      final int _cursorIndexOfStamtd = _cursor.getColumnIndexOrThrow("stamtd");
      final int _cursorIndexOfMrp = _cursor.getColumnIndexOrThrow("mrp");
      final int _cursorIndexOfLandingcost = _cursor.getColumnIndexOrThrow("landingcost");
      final int _cursorIndexOfWithouttaxrate = _cursor.getColumnIndexOrThrow("withouttaxrate");
      final int _cursorIndexOfPurchaserate = _cursor.getColumnIndexOrThrow("purchaserate");
      final int _cursorIndexOfCashierrefid = _cursor.getColumnIndexOrThrow("cashierrefid");
      final int _cursorIndexOfProductname = _cursor.getColumnIndexOrThrow("productname");
      final int _cursorIndexOfGrossrate = _cursor.getColumnIndexOrThrow("grossrate");
      final List<SaleMasterUpload> _result = new ArrayList<SaleMasterUpload>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SaleMasterUpload _item;
        _item = new SaleMasterUpload();
        // billno is the SQL constant 0, so isNull never holds here and every object gets billno 0.
        final Integer _tmpBillno;
        if (_cursor.isNull(_cursorIndexOfBillno)) {
          _tmpBillno = null;
        } else {
          _tmpBillno = _cursor.getInt(_cursorIndexOfBillno);
        }
        _item.setBillno(_tmpBillno);
        final String _tmpBilltype;
        _tmpBilltype = _cursor.getString(_cursorIndexOfBilltype);
        _item.setBilltype(_tmpBilltype);
        final String _tmpRemarks;
        _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
        _item.setRemarks(_tmpRemarks);
        final Integer _tmpComid;
        if (_cursor.isNull(_cursorIndexOfComid)) {
          _tmpComid = null;
        } else {
          _tmpComid = _cursor.getInt(_cursorIndexOfComid);
        }
        _item.setComid(_tmpComid);
        final String _tmpCustomername;
        _tmpCustomername = _cursor.getString(_cursorIndexOfCustomername);
        _item.setCustomername(_tmpCustomername);
        final String _tmpRefguidid;
        _tmpRefguidid = _cursor.getString(_cursorIndexOfRefguidid);
        _item.setRefguidid(_tmpRefguidid);
        final Integer _tmpRefno;
        if (_cursor.isNull(_cursorIndexOfRefno)) {
          _tmpRefno = null;
        } else {
          _tmpRefno = _cursor.getInt(_cursorIndexOfRefno);
        }
        _item.setRefno(_tmpRefno);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfBilldate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfBilldate);
        }
        final Date _tmpBilldate;
        _tmpBilldate = DateConverter.toDate(_tmp);
        _item.setBilldate(_tmpBilldate);
        final Integer _tmpCustomerrefid;
        if (_cursor.isNull(_cursorIndexOfCustomerrefid)) {
          _tmpCustomerrefid = null;
        } else {
          _tmpCustomerrefid = _cursor.getInt(_cursorIndexOfCustomerrefid);
        }
        _item.setCustomerrefid(_tmpCustomerrefid);
        final String _tmpSaletype;
        _tmpSaletype = _cursor.getString(_cursorIndexOfSaletype);
        _item.setSaletype(_tmpSaletype);
        final Float _tmpGrossamount;
        if (_cursor.isNull(_cursorIndexOfGrossamount)) {
          _tmpGrossamount = null;
        } else {
          _tmpGrossamount = _cursor.getFloat(_cursorIndexOfGrossamount);
        }
        _item.setGrossamount(_tmpGrossamount);
        final Float _tmpDiscountamount;
        if (_cursor.isNull(_cursorIndexOfDiscountamount)) {
          _tmpDiscountamount = null;
        } else {
          _tmpDiscountamount = _cursor.getFloat(_cursorIndexOfDiscountamount);
        }
        _item.setDiscountamount(_tmpDiscountamount);
        final Float _tmpDiscper;
        if (_cursor.isNull(_cursorIndexOfDiscper)) {
          _tmpDiscper = null;
        } else {
          _tmpDiscper = _cursor.getFloat(_cursorIndexOfDiscper);
        }
        _item.setDiscper(_tmpDiscper);
        final Float _tmpGstamount;
        if (_cursor.isNull(_cursorIndexOfGstamount)) {
          _tmpGstamount = null;
        } else {
          _tmpGstamount = _cursor.getFloat(_cursorIndexOfGstamount);
        }
        _item.setGstamount(_tmpGstamount);
        final Float _tmpCoinage;
        if (_cursor.isNull(_cursorIndexOfCoinage)) {
          _tmpCoinage = null;
        } else {
          _tmpCoinage = _cursor.getFloat(_cursorIndexOfCoinage);
        }
        _item.setCoinage(_tmpCoinage);
        final Float _tmpNetamount;
        if (_cursor.isNull(_cursorIndexOfNetamount)) {
          _tmpNetamount = null;
        } else {
          _tmpNetamount = _cursor.getFloat(_cursorIndexOfNetamount);
        }
        _item.setNetamount(_tmpNetamount);
        final Float _tmpStamt;
        if (_cursor.isNull(_cursorIndexOfStamt)) {
          _tmpStamt = null;
        } else {
          _tmpStamt = _cursor.getFloat(_cursorIndexOfStamt);
        }
        _item.setStamt(_tmpStamt);
        final Float _tmpCtamt;
        if (_cursor.isNull(_cursorIndexOfCtamt)) {
          _tmpCtamt = null;
        } else {
          _tmpCtamt = _cursor.getFloat(_cursorIndexOfCtamt);
        }
        _item.setCtamt(_tmpCtamt);
        // productrefid comes from the line and stays null when the line stored NULL.
        final Integer _tmpProductrefid;
        if (_cursor.isNull(_cursorIndexOfProductrefid)) {
          _tmpProductrefid = null;
        } else {
          _tmpProductrefid = _cursor.getInt(_cursorIndexOfProductrefid);
        }
        _item.setProductrefid(_tmpProductrefid);
        final float _tmpQty;
        _tmpQty = _cursor.getFloat(_cursorIndexOfQty);
        _item.setQty(_tmpQty);
        final float _tmpSalerate;
        _tmpSalerate = _cursor.getFloat(_cursorIndexOfSalerate);
        _item.setSalerate(_tmpSalerate);
        // discperd holds the line's discount percent, while discper read earlier holds the
        // header's.
        final float _tmpDiscperd;
        _tmpDiscperd = _cursor.getFloat(_cursorIndexOfDiscperd);
        _item.setDiscperd(_tmpDiscperd);
        // These cess values are the line's, the only cessamt and splcessamt in this SELECT.
        final float _tmpCessamt;
        _tmpCessamt = _cursor.getFloat(_cursorIndexOfCessamt);
        _item.setCessamt(_tmpCessamt);
        final float _tmpCessper;
        _tmpCessper = _cursor.getFloat(_cursorIndexOfCessper);
        _item.setCessper(_tmpCessper);
        final float _tmpSplcessamt;
        _tmpSplcessamt = _cursor.getFloat(_cursorIndexOfSplcessamt);
        _item.setSplcessamt(_tmpSplcessamt);
        final float _tmpSplcessper;
        _tmpSplcessper = _cursor.getFloat(_cursorIndexOfSplcessper);
        _item.setSplcessper(_tmpSplcessper);
        final float _tmpDiscamt;
        _tmpDiscamt = _cursor.getFloat(_cursorIndexOfDiscamt);
        _item.setDiscamt(_tmpDiscamt);
        final float _tmpGstamt;
        _tmpGstamt = _cursor.getFloat(_cursorIndexOfGstamt);
        _item.setGstamt(_tmpGstamt);
        final float _tmpGstper;
        _tmpGstper = _cursor.getFloat(_cursorIndexOfGstper);
        _item.setGstper(_tmpGstper);
        final float _tmpCtamtd;
        // ctamtd and stamtd are the line's amounts; ctamt and stamt read earlier are the header's.
        _tmpCtamtd = _cursor.getFloat(_cursorIndexOfCtamtd);
        _item.setCtamtd(_tmpCtamtd);
        final float _tmpStamtd;
        _tmpStamtd = _cursor.getFloat(_cursorIndexOfStamtd);
        _item.setStamtd(_tmpStamtd);
        final float _tmpMrp;
        _tmpMrp = _cursor.getFloat(_cursorIndexOfMrp);
        _item.setMrp(_tmpMrp);
        final float _tmpLandingcost;
        _tmpLandingcost = _cursor.getFloat(_cursorIndexOfLandingcost);
        _item.setLandingcost(_tmpLandingcost);
        final float _tmpWithouttaxrate;
        _tmpWithouttaxrate = _cursor.getFloat(_cursorIndexOfWithouttaxrate);
        _item.setWithouttaxrate(_tmpWithouttaxrate);
        final float _tmpPurchaserate;
        _tmpPurchaserate = _cursor.getFloat(_cursorIndexOfPurchaserate);
        _item.setPurchaserate(_tmpPurchaserate);
        // cashierrefid comes from the header and is repeated on every line of the same bill.
        final Integer _tmpCashierrefid;
        if (_cursor.isNull(_cursorIndexOfCashierrefid)) {
          _tmpCashierrefid = null;
        } else {
          _tmpCashierrefid = _cursor.getInt(_cursorIndexOfCashierrefid);
        }
        _item.setCashierrefid(_tmpCashierrefid);
        final String _tmpProductname;
        _tmpProductname = _cursor.getString(_cursorIndexOfProductname);
        _item.setProductname(_tmpProductname);
        final float _tmpGrossrate;
        _tmpGrossrate = _cursor.getFloat(_cursorIndexOfGrossrate);
        _item.setGrossrate(_tmpGrossrate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SaleMasterUpload> getSaleentryUploadSingle(String refguidid) {
    // This has the same shape as getSaleentryUpload but for one refguidid. It selects no comid, so
    // setComid is never called and each object keeps whatever comid it is constructed with. Rows
    // are ordered by productname. A null refguidid binds NULL and matches no rows.
    final String _sql = "Select 0 As billno,A.billtype,A.remarks, A.customername ,A.refguidid,A.refno,A.billdate,A.customerrefid,A.saletype,A.grossamount,A.discountamount,A.discper,A.gstamount,A.coinage,A.netamount,A.stamt,A.ctamt,B.productrefid,B.qty,B.salerate,B.discper as discperd,B.discamt,B.cessamt,B.cessper,B.splcessamt,B.splcessper,B.gstamt,B.gstper,B.ctamt as ctamtd,B.stamt as stamtd,B.mrp,B.landingcost,B.withouttaxrate,B.purchaserate,A.cashierrefid,B.productname,B.grossrate from salemaster A,saledetails B where A.refguidid = B.refguidid  and A.refguidid=? order by B.productname,A.billdate asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (refguidid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, refguidid);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // The column set matches getSaleentryUpload apart from comid and the position of discamt,
      // and every lookup is by name, so the differing SELECT order does not change how values are
      // read.
      final int _cursorIndexOfBillno = _cursor.getColumnIndexOrThrow("billno");
      final int _cursorIndexOfBilltype = _cursor.getColumnIndexOrThrow("billtype");
      final int _cursorIndexOfRemarks = _cursor.getColumnIndexOrThrow("remarks");
      final int _cursorIndexOfCustomername = _cursor.getColumnIndexOrThrow("customername");
      final int _cursorIndexOfRefguidid = _cursor.getColumnIndexOrThrow("refguidid");
      final int _cursorIndexOfRefno = _cursor.getColumnIndexOrThrow("refno");
      final int _cursorIndexOfBilldate = _cursor.getColumnIndexOrThrow("billdate");
      final int _cursorIndexOfCustomerrefid = _cursor.getColumnIndexOrThrow("customerrefid");
      final int _cursorIndexOfSaletype = _cursor.getColumnIndexOrThrow("saletype");
      final int _cursorIndexOfGrossamount = _cursor.getColumnIndexOrThrow("grossamount");
      final int _cursorIndexOfDiscountamount = _cursor.getColumnIndexOrThrow("discountamount");
      final int _cursorIndexOfDiscper = _cursor.getColumnIndexOrThrow("discper");
      final int _cursorIndexOfGstamount = _cursor.getColumnIndexOrThrow("gstamount");
      final int _cursorIndexOfCoinage = _cursor.getColumnIndexOrThrow("coinage");
      final int _cursorIndexOfNetamount = _cursor.getColumnIndexOrThrow("netamount");
      final int _cursorIndexOfStamt = _cursor.getColumnIndexOrThrow("stamt");
      final int _cursorIndexOfCtamt = _cursor.getColumnIndexOrThrow("ctamt");
      final int _cursorIndexOfProductrefid = _cursor.getColumnIndexOrThrow("productrefid");
      final int _cursorIndexOfQty = _cursor.getColumnIndexOrThrow("qty");
      final int _cursorIndexOfSalerate = _cursor.getColumnIndexOrThrow("salerate");
      final int _cursorIndexOfDiscperd = _cursor.getColumnIndexOrThrow("discperd");
      final int _cursorIndexOfDiscamt = _cursor.getColumnIndexOrThrow("discamt");
      final int _cursorIndexOfCessamt = _cursor.getColumnIndexOrThrow("cessamt");
      final int _cursorIndexOfCessper = _cursor.getColumnIndexOrThrow("cessper");
      final int _cursorIndexOfSplcessamt = _cursor.getColumnIndexOrThrow("splcessamt");
      final int _cursorIndexOfSplcessper = _cursor.getColumnIndexOrThrow("splcessper");
      final int _cursorIndexOfGstamt = _cursor.getColumnIndexOrThrow("gstamt");
      final int _cursorIndexOfGstper = _cursor.getColumnIndexOrThrow("gstper");
      final int _cursorIndexOfCtamtd = _cursor.getColumnIndexOrThrow("ctamtd");
      final int _cursorIndexOfStamtd = _cursor.getColumnIndexOrThrow("stamtd");
      final int _cursorIndexOfMrp = _cursor.getColumnIndexOrThrow("mrp");
      final int _cursorIndexOfLandingcost = _cursor.getColumnIndexOrThrow("landingcost");
      final int _cursorIndexOfWithouttaxrate = _cursor.getColumnIndexOrThrow("withouttaxrate");
      final int _cursorIndexOfPurchaserate = _cursor.getColumnIndexOrThrow("purchaserate");
      final int _cursorIndexOfCashierrefid = _cursor.getColumnIndexOrThrow("cashierrefid");
      final int _cursorIndexOfProductname = _cursor.getColumnIndexOrThrow("productname");
      final int _cursorIndexOfGrossrate = _cursor.getColumnIndexOrThrow("grossrate");
      final List<SaleMasterUpload> _result = new ArrayList<SaleMasterUpload>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SaleMasterUpload _item;
        // Each joined line becomes one object, so a bill with four lines returns four objects
        // carrying the same header fields.
        _item = new SaleMasterUpload();
        final Integer _tmpBillno;
        if (_cursor.isNull(_cursorIndexOfBillno)) {
          _tmpBillno = null;
        } else {
          _tmpBillno = _cursor.getInt(_cursorIndexOfBillno);
        }
        _item.setBillno(_tmpBillno);
        final String _tmpBilltype;
        _tmpBilltype = _cursor.getString(_cursorIndexOfBilltype);
        _item.setBilltype(_tmpBilltype);
        final String _tmpRemarks;
        _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
        _item.setRemarks(_tmpRemarks);
        final String _tmpCustomername;
        _tmpCustomername = _cursor.getString(_cursorIndexOfCustomername);
        _item.setCustomername(_tmpCustomername);
        final String _tmpRefguidid;
        _tmpRefguidid = _cursor.getString(_cursorIndexOfRefguidid);
        _item.setRefguidid(_tmpRefguidid);
        final Integer _tmpRefno;
        if (_cursor.isNull(_cursorIndexOfRefno)) {
          _tmpRefno = null;
        } else {
          _tmpRefno = _cursor.getInt(_cursorIndexOfRefno);
        }
        _item.setRefno(_tmpRefno);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfBilldate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfBilldate);
        }
        final Date _tmpBilldate;
        _tmpBilldate = DateConverter.toDate(_tmp);
        _item.setBilldate(_tmpBilldate);
        final Integer _tmpCustomerrefid;
        if (_cursor.isNull(_cursorIndexOfCustomerrefid)) {
          _tmpCustomerrefid = null;
        } else {
          _tmpCustomerrefid = _cursor.getInt(_cursorIndexOfCustomerrefid);
        }
        _item.setCustomerrefid(_tmpCustomerrefid);
        final String _tmpSaletype;
        _tmpSaletype = _cursor.getString(_cursorIndexOfSaletype);
        _item.setSaletype(_tmpSaletype);
        final Float _tmpGrossamount;
        if (_cursor.isNull(_cursorIndexOfGrossamount)) {
          _tmpGrossamount = null;
        } else {
          _tmpGrossamount = _cursor.getFloat(_cursorIndexOfGrossamount);
        }
        _item.setGrossamount(_tmpGrossamount);
        final Float _tmpDiscountamount;
        if (_cursor.isNull(_cursorIndexOfDiscountamount)) {
          _tmpDiscountamount = null;
        } else {
          _tmpDiscountamount = _cursor.getFloat(_cursorIndexOfDiscountamount);
        }
        _item.setDiscountamount(_tmpDiscountamount);
        final Float _tmpDiscper;
        if (_cursor.isNull(_cursorIndexOfDiscper)) {
          _tmpDiscper = null;
        } else {
          _tmpDiscper = _cursor.getFloat(_cursorIndexOfDiscper);
        }
        _item.setDiscper(_tmpDiscper);
        final Float _tmpGstamount;
        if (_cursor.isNull(_cursorIndexOfGstamount)) {
          _tmpGstamount = null;
        } else {
          _tmpGstamount = _cursor.getFloat(_cursorIndexOfGstamount);
        }
        _item.setGstamount(_tmpGstamount);
        final Float _tmpCoinage;
        if (_cursor.isNull(_cursorIndexOfCoinage)) {
          _tmpCoinage = null;
        } else {
          _tmpCoinage = _cursor.getFloat(_cursorIndexOfCoinage);
        }
        _item.setCoinage(_tmpCoinage);
        final Float _tmpNetamount;
        if (_cursor.isNull(_cursorIndexOfNetamount)) {
          _tmpNetamount = null;
        } else {
          _tmpNetamount = _cursor.getFloat(_cursorIndexOfNetamount);
        }
        _item.setNetamount(_tmpNetamount);
        final Float _tmpStamt;
        if (_cursor.isNull(_cursorIndexOfStamt)) {
          _tmpStamt = null;
        } else {
          _tmpStamt = _cursor.getFloat(_cursorIndexOfStamt);
        }
        _item.setStamt(_tmpStamt);
        final Float _tmpCtamt;
        if (_cursor.isNull(_cursorIndexOfCtamt)) {
          _tmpCtamt = null;
        } else {
          _tmpCtamt = _cursor.getFloat(_cursorIndexOfCtamt);
        }
        _item.setCtamt(_tmpCtamt);
        final Integer _tmpProductrefid;
        if (_cursor.isNull(_cursorIndexOfProductrefid)) {
          _tmpProductrefid = null;
        } else {
          _tmpProductrefid = _cursor.getInt(_cursorIndexOfProductrefid);
        }
        _item.setProductrefid(_tmpProductrefid);
        final float _tmpQty;
        _tmpQty = _cursor.getFloat(_cursorIndexOfQty);
        _item.setQty(_tmpQty);
        final float _tmpSalerate;
        _tmpSalerate = _cursor.getFloat(_cursorIndexOfSalerate);
        _item.setSalerate(_tmpSalerate);
        // discperd is the line's percent from B.discper; discper read earlier is the header's.
        final float _tmpDiscperd;
        _tmpDiscperd = _cursor.getFloat(_cursorIndexOfDiscperd);
        _item.setDiscperd(_tmpDiscperd);
        final float _tmpDiscamt;
        _tmpDiscamt = _cursor.getFloat(_cursorIndexOfDiscamt);
        _item.setDiscamt(_tmpDiscamt);
        final float _tmpCessamt;
        _tmpCessamt = _cursor.getFloat(_cursorIndexOfCessamt);
        _item.setCessamt(_tmpCessamt);
        final float _tmpCessper;
        _tmpCessper = _cursor.getFloat(_cursorIndexOfCessper);
        _item.setCessper(_tmpCessper);
        final float _tmpSplcessamt;
        _tmpSplcessamt = _cursor.getFloat(_cursorIndexOfSplcessamt);
        _item.setSplcessamt(_tmpSplcessamt);
        final float _tmpSplcessper;
        _tmpSplcessper = _cursor.getFloat(_cursorIndexOfSplcessper);
        _item.setSplcessper(_tmpSplcessper);
        final float _tmpGstamt;
        _tmpGstamt = _cursor.getFloat(_cursorIndexOfGstamt);
        _item.setGstamt(_tmpGstamt);
        final float _tmpGstper;
        _tmpGstper = _cursor.getFloat(_cursorIndexOfGstper);
        _item.setGstper(_tmpGstper);
        final float _tmpCtamtd;
        _tmpCtamtd = _cursor.getFloat(_cursorIndexOfCtamtd);
        _item.setCtamtd(_tmpCtamtd);
        final float _tmpStamtd;
        _tmpStamtd = _cursor.getFloat(_cursorIndexOfStamtd);
        _item.setStamtd(_tmpStamtd);
        final float _tmpMrp;
        _tmpMrp = _cursor.getFloat(_cursorIndexOfMrp);
        _item.setMrp(_tmpMrp);
        final float _tmpLandingcost;
        _tmpLandingcost = _cursor.getFloat(_cursorIndexOfLandingcost);
        _item.setLandingcost(_tmpLandingcost);
        final float _tmpWithouttaxrate;
        _tmpWithouttaxrate = _cursor.getFloat(_cursorIndexOfWithouttaxrate);
        _item.setWithouttaxrate(_tmpWithouttaxrate);
        final float _tmpPurchaserate;
        _tmpPurchaserate = _cursor.getFloat(_cursorIndexOfPurchaserate);
        _item.setPurchaserate(_tmpPurchaserate);
        final Integer _tmpCashierrefid;
        if (_cursor.isNull(_cursorIndexOfCashierrefid)) {
          _tmpCashierrefid = null;
        } else {
          _tmpCashierrefid = _cursor.getInt(_cursorIndexOfCashierrefid);
        }
        _item.setCashierrefid(_tmpCashierrefid);
        final String _tmpProductname;
        _tmpProductname = _cursor.getString(_cursorIndexOfProductname);
        _item.setProductname(_tmpProductname);
        final float _tmpGrossrate;
        _tmpGrossrate = _cursor.getFloat(_cursorIndexOfGrossrate);
        _item.setGrossrate(_tmpGrossrate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
