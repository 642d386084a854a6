/*
 * Declares the storage contract the billing app uses for its local tables: bulk inserts that take
 * any number of rows as varargs, bulk and per-record deletes, one in-place receipt update, and
 * queries that return lists or single objects. Most queries and several deletes take a comid,
 * which confines results to one company. Single-record operations are keyed either by an int id or
 * by a refguidid string. RoomRepository implements it by forwarding each call to another
 * implementation of the same interface.
 */
package com.in.AgenciesBilling.Database;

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

import java.util.Date;
import java.util.List;

public interface IRoomDataSource {
    /**
     * Each insert takes a varargs array, so callers may pass one row, several rows or an existing
     * array. Calling with no arguments is also legal and passes an empty array.
     */
    void insertCardMaster(CardMaster... cardMasters);
    void insertAreaMaster(AreaMaster... areaMasters);
    void insertCashier(Cashier... cashier);
    void insertCustomer(Customer... customer);
    void insertItemmaster(Itemmaster... itemmasters) ;
    void insertCompanyname(Companyname... companyname) ;
    void insertCompany(Company...company) ;
    void insertReceiptentry(Receipt... receipt);
    void insertReceiptBill(ReceiptBill... receiptBill);
    void insertReceiptBillDetails(ReceiptBillDetails... receiptBillDetails);
    void insertSaleMaster(SaleMaster... saleMaster);
    void insertSaleDetails(SaleDetails... saleDetails);
    void insertSaleAmountDetails(SaleAmountDetails... saleamountDetails);
    void insertSequence(Sequence... sequence);
    /**
     * Positional parameters: the receipt fields come first and refguidid comes last. Several
     * neighbours are Strings or floats of the same type, so swapped arguments compile without
     * error.
     */
    void updateReceiptentry(int id, int customerid,String customername, String chequeno, String chequedate, String bankname, float amount, Date receiptdate, float less,
                            float rtgs, String refguidid);



    /**
     * These deleteAll methods take no company argument, unlike the deletes further down that take
     * a comid.
     */
    void deleteAllSequence();
    void deleteAllCardMaster();
    void deleteAllareamaster();
    void deleteAllCustomer();
    void deleteAllCashier();
    void deleteAllItemmaster();

    /**
     * Single-record deletes of receipts and sales are keyed by the refguidid string, not by the
     * int id that getCustomerSingle and getAreaSingle use.
     */
    void deleteReceiptsingle(String refguidid);
    void deleteReceiptBillDetails(String refguidid);
    void deleteReceiptall(int comid);
    void deleteReceiptBillall(int comid);
    /**
     * Takes neither a comid nor a refguidid.
     */
    void deleteReceiptBill();
    void deleteSalemasterall(int comid);
    void deletesaledetailsall(int comid);
    void deletesaleamountdetailsall();
    void deleteSalemastersingle(String refguidid);
    void deletesaledetailssingle(String refguidid);
    void deletesaleamountdetailssingle(String refguidid);
    void deleteCompanynameall();
    void deleteCompanyall();





    List<CardMaster> getAllcardmaster();
    List<AreaMaster> getAllareamaster(int comid);
    List<Cashier> getAllcashier();
    List<Customer> getAllcustomer(int comid);
    /**
     * Single lookups return one object rather than a list.
     */
    Customer getCustomerSingle(int id);
    List<Customer> getAllcustomerWithArea(int id, int comid);
    AreaMaster getAreaSingle(int id);
    /**
     * Returns a list rather than a single Cashier for the given id and password pair.
     */
    List<Cashier> getLogin(int cashierid, String userpassword);
    List<Itemmaster> getAllitemmaster(int comid);
    List<Customer> getAllcustomerbalance(int comid);
    List<Receipt> getReceiptentry(int comid);
    List<ReceiptUpload> getReceiptentryBillwise(int comid);
    List<Receipt> getReceiptSingle(String refguidid);
    List<Receipt> getReceiptCashAmt(int comid);
    List<Receipt> getReceiptChequeAmt(int comid);
    List<Receipt> getReceiptRtgsAmt(int comid);
    List<Receipt> getReceiptLessAmt(int comid);
    List<SaleMaster> getSaleentry(int comid);
    List<SaleMasterUpload> getSaleentryUpload(int comid);
    List<SaleMasterUpload> getSaleentryUploadSingle(String refguidid);
    List<CategoryClass> getAllCategory(int comid);

    List<ReceiptBill> getReceiptBill(int customerid, int comid);
    List<Company> getAllCompany();
    List<Companyname> getAllCompanyname();
    /**
     * Both sequence queries take a Date instead of a comid.
     */
    List<Sequence> getmaxreceiptNo(Date date);
    List<Sequence> getmaxsaleNo(Date date);

}
