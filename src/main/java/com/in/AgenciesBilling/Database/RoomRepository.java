/*
 * Implements the data-source interface as a pure pass-through: every method hands its arguments
 * unchanged to the IRoomDataSource held in mLocalDataSource and returns that object's result. No
 * caching, validation, threading or transformation happens here, so behaviour, blocking and
 * exceptions all come from the wrapped source. One shared instance is kept in a static field and
 * is created on the first getInstance call. The wrapped source must be supplied on that first
 * call, since nothing replaces it afterwards.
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

public class RoomRepository implements IRoomDataSource {

    /**
     * The wrapped source is set once by the constructor and never reassigned. A null here only
     * fails when one of the methods is first called.
     */
    private IRoomDataSource mLocalDataSource;
    /**
     * Shared instance returned by getInstance; it starts null.
     */
    private static RoomRepository mInstance;

    /**
     * The constructor is public, so instances created directly exist alongside the one cached by
     * getInstance and are not stored in mInstance.
     */
    public RoomRepository(IRoomDataSource mLocalDataSource) {
        this.mLocalDataSource = mLocalDataSource;
    }


    /**
     * Lazily creates the shared instance, and only the first call's localDataSource is used. For
     * example, getInstance(a) followed by getInstance(b) returns the repository wrapping a both
     * times, and b is ignored.
     */
    public static RoomRepository getInstance(IRoomDataSource localDataSource){
        if(mInstance == null)
            mInstance = new RoomRepository(localDataSource);
        return mInstance;
    }


    @Override
    public void insertCashier(Cashier... cashiers) {
        // Passing the varargs array straight on gives the wrapped source the same array, rather
        // than wrapping it in a new one-element array.
        mLocalDataSource.insertCashier(cashiers);
    }

    @Override
    public void insertSaleMaster(SaleMaster... saleMasters) {
        mLocalDataSource.insertSaleMaster(saleMasters);
    }

    @Override
    public void insertSaleDetails(SaleDetails... saleDetails) {
        mLocalDataSource.insertSaleDetails(saleDetails);
    }

    @Override
    public void insertSaleAmountDetails(SaleAmountDetails... saleAmountDetails) {
        mLocalDataSource.insertSaleAmountDetails(saleAmountDetails);
    }

    @Override
    public void insertSequence(Sequence... sequences) {
        mLocalDataSource.insertSequence(sequences);
    }

    @Override
    public void insertCardMaster(CardMaster... cardMasters) {
        mLocalDataSource.insertCardMaster(cardMasters);
    }

    @Override
    public void deleteAllSequence() {
        // Deletes without a company argument are forwarded as they are, so any company scoping is
        // left to the wrapped source.
        mLocalDataSource.deleteAllSequence();
    }

    @Override
    public void deleteAllCardMaster() {
        mLocalDataSource.deleteAllCardMaster();
    }

    @Override
    public void deleteAllareamaster() {
        mLocalDataSource.deleteAllareamaster();
    }

    @Override
    public void deleteAllCashier() {
        mLocalDataSource.deleteAllCashier();
    }

    @Override
    public void insertAreaMaster(AreaMaster... areaMasters) {
        mLocalDataSource.insertAreaMaster(areaMasters);
    }

    @Override
    public void insertCustomer(Customer... customers) {
        mLocalDataSource.insertCustomer(customers);
    }

    @Override
    public void insertCompany(Company... company) {
        mLocalDataSource.insertCompany(company);
    }

    @Override
    public void deleteAllCustomer() {
        mLocalDataSource.deleteAllCustomer();
    }

    @Override
    public void insertItemmaster(Itemmaster... itemmasters) {
        mLocalDataSource.insertItemmaster(itemmasters);
    }

    @Override
    public void insertCompanyname(Companyname... companyname) {
        mLocalDataSource.insertCompanyname(companyname);
    }

    @Override
    public List<CardMaster> getAllcardmaster() {
        // Returns the wrapped source's list object directly; this class neither copies it nor
        // checks it for null.
        return mLocalDataSource.getAllcardmaster();
    }

    @Override
    public List<Companyname> getAllCompanyname() {
        return mLocalDataSource.getAllCompanyname();
    }

    @Override
    public List<AreaMaster> getAllareamaster(int comid) {
        return mLocalDataSource.getAllareamaster(comid);
    }

    @Override
    public List<CategoryClass> getAllCategory(int comid) {
        return mLocalDataSource.getAllCategory(comid);
    }


    @Override
    public void deleteCompanynameall() {
        mLocalDataSource.deleteCompanynameall();
    }

    @Override
    public void deleteAllItemmaster() {
        mLocalDataSource.deleteAllItemmaster();
    }

    @Override
    public void deleteReceiptall(int comid) {
        // comid is forwarded unchanged, so the wrapped source decides which company's receipt rows
        // are removed.
        mLocalDataSource.deleteReceiptall(comid);
    }

    @Override
    public void deleteReceiptBillall(int comid) {
        mLocalDataSource.deleteReceiptBillall(comid);
    }

    @Override
    public void deleteSalemasterall(int comid) {
        mLocalDataSource.deleteSalemasterall(comid);
    }

    @Override
    public void deletesaledetailsall(int comid) {
        mLocalDataSource.deletesaledetailsall(comid);
    }

    @Override
    public void deletesaleamountdetailsall() {
        // Unlike deleteSalemasterall and deletesaledetailsall, this amount-details bulk delete
        // takes no comid.
        mLocalDataSource.deletesaleamountdetailsall();
    }

    @Override
    public void deleteSalemastersingle(String refguidid) {
        // The three per-bill sale deletes share one refguidid. uploadbillfragment calls all three
        // in sequence to remove a bill.
        mLocalDataSource.deleteSalemastersingle(refguidid);
    }

    @Override
    public void deletesaledetailssingle(String refguidid) {
        mLocalDataSource.deletesaledetailssingle(refguidid);
    }

    @Override
    public void deletesaleamountdetailssingle(String refguidid) {
        mLocalDataSource.deletesaleamountdetailssingle(refguidid);
    }

    @Override
    public void deleteCompanyall() {
        mLocalDataSource.deleteCompanyall();
    }

    @Override
    public List<Cashier> getAllcashier() {
        return mLocalDataSource.getAllcashier();
    }

    @Override
    public Customer getCustomerSingle(int id) {
        // Returns whatever single Customer the wrapped source yields, including null, without
        // checking it.
        return mLocalDataSource.getCustomerSingle(id);
    }

    @Override
    public AreaMaster getAreaSingle(int id) {
        return mLocalDataSource.getAreaSingle(id);
    }

    @Override
    public List<Customer> getAllcustomer(int cid) {
        // The parameter is named cid here but is passed on as the interface's comid argument.
        return mLocalDataSource.getAllcustomer(cid);
    }

    @Override
    public List<Customer> getAllcustomerWithArea(int id,int comid) {
        // The argument order, id then comid, is kept when forwarding.
        return mLocalDataSource.getAllcustomerWithArea(id,comid);
    }

    @Override
    public List<Company> getAllCompany() {
       return mLocalDataSource.getAllCompany();
    }

    @Override
    public List<ReceiptBill> getReceiptBill(int customerid, int comid) {
        return mLocalDataSource.getReceiptBill(customerid,comid);
    }

    @Override
    public void insertReceiptBill(ReceiptBill... receiptBill) {
        mLocalDataSource.insertReceiptBill(receiptBill);
    }

    @Override
    public void deleteReceiptBill() {
        mLocalDataSource.deleteReceiptBill();
    }

    @Override
    public List<Customer> getAllcustomerbalance(int comid) {
        return mLocalDataSource.getAllcustomerbalance(comid);
    }

    @Override
    public List<Itemmaster> getAllitemmaster(int comid) {
        return mLocalDataSource.getAllitemmaster(comid);
    }

    @Override
    public List<Cashier> getLogin(int cashierid, String userpassword) {
        // The id and password pair is passed through untouched; any matching happens in the
        // wrapped source.
        return mLocalDataSource.getLogin(cashierid,userpassword);
    }

    @Override
    public void insertReceiptentry(Receipt... receipt) {
        mLocalDataSource.insertReceiptentry(receipt);
    }

    @Override
    public void insertReceiptBillDetails(ReceiptBillDetails... receiptBillDetails) {
        mLocalDataSource.insertReceiptBillDetails(receiptBillDetails);
    }

    @Override
    public List<Receipt> getReceiptentry(int comid) {
        return mLocalDataSource.getReceiptentry(comid);
    }

    @Override
    public List<ReceiptUpload> getReceiptentryBillwise(int comid) {
        return mLocalDataSource.getReceiptentryBillwise(comid);
    }

    @Override
    public List<Receipt> getReceiptCashAmt(int comid) {
        return mLocalDataSource.getReceiptCashAmt(comid);
    }

    @Override
    public List<Receipt> getReceiptSingle(String refguidid) {
        return mLocalDataSource.getReceiptSingle(refguidid);
    }

    @Override
    public List<Receipt> getReceiptChequeAmt(int comid) {
        return mLocalDataSource.getReceiptChequeAmt(comid);
    }

    @Override
    public List<Receipt> getReceiptRtgsAmt(int comid) {
        return mLocalDataSource.getReceiptRtgsAmt(comid);
    }

    @Override
    public List<Receipt> getReceiptLessAmt(int comid) {
        return mLocalDataSource.getReceiptLessAmt(comid);
    }

    @Override
    public List<SaleMaster> getSaleentry(int comid) {
        return mLocalDataSource.getSaleentry(comid);
    }

    @Override
    public List<SaleMasterUpload> getSaleentryUpload(int comid) {
        return mLocalDataSource.getSaleentryUpload(comid);
    }

    @Override
    public List<SaleMasterUpload> getSaleentryUploadSingle(String refguidid) {
        return mLocalDataSource.getSaleentryUploadSingle(refguidid);
    }

    @Override
    public void deleteReceiptsingle(String refguidid) {
        mLocalDataSource.deleteReceiptsingle(refguidid);
    }

    @Override
    public void deleteReceiptBillDetails(String refguidid) {
        mLocalDataSource.deleteReceiptBillDetails(refguidid);
    }

    @Override
    public void updateReceiptentry(int id, int customerid, String customername, String chequeno, String chequedate, String bankname, float amount, Date receiptdate, float less, float rtgs, String refguidid) {
        // All eleven arguments are forwarded in declaration order. Several are Strings or floats
        // of the same type, so adding or reordering a parameter must be mirrored here and in the
        // interface, or values will silently shift to the wrong field.
        mLocalDataSource.updateReceiptentry(id, customerid, customername, chequeno, chequedate, bankname, amount, receiptdate, less, rtgs, refguidid);
    }

    @Override
    public List<Sequence> getmaxreceiptNo(Date date) {
        // The Date is forwarded as the same object; the repository does not copy it.
        return mLocalDataSource.getmaxreceiptNo(date);
    }

    @Override
    public List<Sequence> getmaxsaleNo(Date date) {
        return mLocalDataSource.getmaxsaleNo(date);
    }
}
