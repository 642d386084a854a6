/*
 * Implements IRoomDataSource by forwarding every call, with the same arguments, to the
 * Room-generated RoomDAO. It adds no caching, threading or transactions of its own. Each operation
 * therefore runs on the caller's thread, which RoomDb permits for the main thread. A shared
 * instance comes from getInstance, although the public constructor can also build separate ones.
 */
package com.in.AgenciesBilling.Local;

import com.in.AgenciesBilling.Database.IRoomDataSource;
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

public class RoomDataSource implements IRoomDataSource {

    /**
     * The DAO every method delegates to. It is set once in the constructor.
     */
    private RoomDAO roomDAO;
    /**
     * Lazily created shared instance returned by getInstance.
     */
    private static RoomDataSource mInstance;

    public RoomDataSource(RoomDAO roomDAO) {
        this.roomDAO = roomDAO;
    }

    /**
     * Only the first call's roomDAO is used. Later calls return the existing instance and ignore
     * their argument.
     */
    public static RoomDataSource getInstance(RoomDAO roomDAO){
        if (mInstance == null)
            mInstance = new RoomDataSource(roomDAO);
        return mInstance;
    }

    @Override
    public void insertCashier(Cashier... cashiers) {
        // Varargs pass through as one array, so all given cashiers are inserted in a single DAO
        // call.
        roomDAO.insertCashier(cashiers);
    }

    @Override
    public void insertSaleMaster(SaleMaster... saleMasters) {
        roomDAO.insertSaleMaster(saleMasters);
    }

    @Override
    public void insertSaleDetails(SaleDetails... saleDetails) {
        roomDAO.insertSaleDetails(saleDetails);
    }

    @Override
    public void insertSaleAmountDetails(SaleAmountDetails... saleAmountDetails) {
        roomDAO.insertSaleAmountDetails(saleAmountDetails);
    }

    @Override
    public void insertSequence(Sequence... sequences) {
        roomDAO.insertSequence(sequences);
    }

    @Override
    public void insertCardMaster(CardMaster... cardMasters) {
        roomDAO.insertCardMaster(cardMasters);
    }

    @Override
    public void deleteAllSequence() {
        // Empties the sequence table without any date or type filter.
        roomDAO.deleteAllSequence();
    }

    @Override
    public void deleteAllCardMaster() {
        roomDAO.deleteAllCardMaster();
    }

    @Override
    public List<CardMaster> getAllcardmaster() {
        return roomDAO.getAllcardmaster();
    }

    @Override
    public List<CategoryClass> getAllCategory(int comid) {
        // Returns distinct category pairs from the item table, not rows of a category table.
        return roomDAO.getAllCategory(comid);
    }

    @Override
    public List<Customer> getAllcustomerWithArea(int aid,int comid) {
        // Both filters apply: the customer must be in area aid and belong to company comid.
        return roomDAO.getAllcustomerWithArea(aid,comid);
    }

    @Override
    public void insertAreaMaster(AreaMaster... areaMasters) {
        roomDAO.insertAreaMaster(areaMasters);
    }

    @Override
    public void deleteAllareamaster() {
        // Removes area rows of every company, whereas getAllareamaster reads one cid at a time.
        roomDAO.deleteAllareamaster();
    }

    @Override
    public List<AreaMaster> getAllareamaster(int cid) {
        return roomDAO.getAllareamaster(cid);
    }

    @Override
    public void deleteAllCashier() {
        roomDAO.deleteAllCashier();
    }

    @Override
    public void insertCustomer(Customer... customers) {
        roomDAO.insertCustomer(customers);
    }

    @Override
    public void deleteAllCustomer() {
        roomDAO.deleteAllCustomer();
    }

    @Override
    public List<Cashier> getAllcashier() {
        return roomDAO.getAllcashier();
    }

    @Override
    public List<Company> getAllCompany() {
        return roomDAO.getAllCompany();
    }

    @Override
    public List<Customer> getAllcustomer(int cid) {
        return roomDAO.getAllcustomer(cid);
    }

    @Override
    public List<Customer> getAllcustomerbalance(int comid) {
        return roomDAO.getAllcustomerbalance(comid);
    }

    @Override
    public List<ReceiptBill> getReceiptBill(int custid,int Comid) {
        // The balances returned are already reduced by amounts allocated in ReceiptBillDetails,
        // not the raw stored balance.
        return roomDAO.getReceiptBill(custid,Comid);
    }

    @Override
    public void insertReceiptBillDetails(ReceiptBillDetails... receiptBilldetails) {
        // Inserts are not wrapped with the bill update. A failure here leaves any earlier writes
        // by the caller in place.
        roomDAO.insertReceiptBillDetails(receiptBilldetails); }

    @Override
    public void insertReceiptBill(ReceiptBill... receiptBill) {
        roomDAO.insertReceiptBill(receiptBill);
    }

    @Override
    public void deleteReceiptBillDetails(String refguidid) {
        roomDAO.deleteReceiptBillDetails(refguidid);
    }

    @Override
    public void deleteReceiptBill() {
        // Clears ReceiptBill for all companies. Use deleteReceiptBillall to clear the allocation
        // rows of one company.
        roomDAO.deleteReceiptBill();
    }

    @Override
    public List<Itemmaster> getAllitemmaster(int comid) {
        return roomDAO.getAllitemmaster(comid);
    }

    @Override
    public List<Companyname> getAllCompanyname() {
        return roomDAO.getAllCompanyname();
    }

    @Override
    public List<Cashier> getLogin(int id, String password) {
        // An empty list means the id and password did not match.
        return roomDAO.getLogin(id,password);
    }

    @Override
    public List<Sequence> getmaxreceiptNo(Date date) {
        // The list always holds one Sequence row, whose values are NULL in the database when
        // nothing matches that date.
        return roomDAO.getmaxreceiptNo(date);
    }

    @Override
    public List<Sequence> getmaxsaleNo(Date date) {
        return roomDAO.getmaxsaleNo(date);
    }

    @Override
    public void insertItemmaster(Itemmaster... itemmasters) {
        roomDAO.insertItemmaster(itemmasters);
    }

    @Override
    public void deleteAllItemmaster() {
        roomDAO.deleteAllItemmaster();
    }

    @Override
    public void deleteSalemasterall(int comid) {
        roomDAO.deleteSalemasterall(comid);
    }

    @Override
    public void deletesaledetailsall(int comid) {
        roomDAO.deletesaledetailsall(comid);
    }

    @Override
    public void deletesaleamountdetailsall() {
        // Not company-scoped, unlike deleteSalemasterall and deletesaledetailsall.
        roomDAO.deletesaleamountdetailsall();
    }

    @Override
    public void deleteSalemastersingle(String refguidid) {
        // Removes only the header row. The detail and amount rows under the same refguidid need
        // their own delete calls.
        roomDAO.deleteSalemastersingle(refguidid);
    }

    @Override
    public void deletesaledetailssingle(String refguidid) {
        roomDAO.deletesaledetailssingle(refguidid);
    }

    @Override
    public void deletesaleamountdetailssingle(String refguidid) {
        roomDAO.deletesaleamountdetailssingle(refguidid);
    }

    @Override
    public void deleteCompanynameall() {
        roomDAO.deleteCompanynameall();
    }

    @Override
    public void deleteCompanyall() {
        roomDAO.deleteCompanyall();
    }

    @Override
    public void deleteReceiptall(int comid) {
        // Clears Receipt rows for the company. Their ReceiptBillDetails rows are removed
        // separately through deleteReceiptBillall.
        roomDAO.deleteReceiptall(comid);
    }

    @Override
    public void deleteReceiptBillall(int comid) {
        roomDAO.deleteReceiptBillall(comid);
    }

    @Override
    public Customer getCustomerSingle(int id) {
        // Null when no customer has this id.
        return roomDAO.getCustomerSingle(id);
    }

    @Override
    public AreaMaster getAreaSingle(int id) {
        // Null when no area has this id.
        return roomDAO.getAreaSingle(id);
    }

    @Override
    public List<Receipt> getReceiptSingle(String refguidid) {
        return roomDAO.getReceiptSingle(refguidid);
    }

    @Override
    public List<Receipt> getReceiptCashAmt(int comid) {
        // Cash receipts are those with an empty cheque number, zero rtgs and a non-zero amount.
        return roomDAO.getReceiptCashAmt(comid);
    }

    @Override
    public List<Receipt> getReceiptChequeAmt(int comid) {
        // Any receipt with a non-empty cheque number, whatever its rtgs or less values.
        return roomDAO.getReceiptChequeAmt(comid);
    }

    @Override
    public List<Receipt> getReceiptRtgsAmt(int comid) {
        return roomDAO.getReceiptRtgsAmt(comid);
    }

    @Override
    public List<Receipt> getReceiptLessAmt(int comid) {
        return roomDAO.getReceiptLessAmt(comid);
    }

    @Override
    public void insertCompany(Company... company) {
        roomDAO.insertCompany(company);
    }

    @Override
    public void insertCompanyname(Companyname... companyname) {
        roomDAO.insertCompanyname(companyname);
    }

    @Override
    public void insertReceiptentry(Receipt... receiptLess) {
        roomDAO.insertReceiptentry(receiptLess);
    }

    @Override
    public void deleteReceiptsingle(String refguidid) {
        roomDAO.deleteReceiptsingle(refguidid);
    }

    @Override
    public void updateReceiptentry(int id, int customerid, String customername, String chequeno, String chequedate, String bankname, float amount, Date receiptdate, float less, float rtgs, String refguidid) {
        // Arguments are passed in declaration order. id is the first parameter but is applied to
        // the id column of every row with that refguidid.
        roomDAO.updateReceiptentry(id, customerid, customername, chequeno, chequedate, bankname, amount, receiptdate, less, rtgs, refguidid);
    }

    @Override
    public List<Receipt> getReceiptentry(int comid) {
        return roomDAO.getReceiptentry(comid);
    }

    @Override
    public List<ReceiptUpload> getReceiptentryBillwise(int comid) {
        // A receipt appears once per allocated bill, and receipts with no allocations are absent.
        return roomDAO.getReceiptentryBillwise(comid);
    }

    @Override
    public List<SaleMasterUpload> getSaleentryUpload(int comid) {
        // One row per sale line for the company. Header values repeat on each row, and billno is
        // always 0.
        return roomDAO.getSaleentryUpload(comid);
    }

    @Override
    public List<SaleMasterUpload> getSaleentryUploadSingle(String refguidid) {
        // The single-sale rows do not carry comid.
        return roomDAO.getSaleentryUploadSingle(refguidid);
    }

    @Override
    public List<SaleMaster> getSaleentry(int comid) {
        return roomDAO.getSaleentry(comid);
    }


}
