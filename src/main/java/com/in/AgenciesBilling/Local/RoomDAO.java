/*
 * Declares the Room queries for the local billing store. It covers cashiers and login, customers
 * and areas, items and categories, sale headers with their detail and amount rows, receipts with
 * the bills they settle, companies, cards and the daily number sequence. Room generates the
 * implementation, and RoomDataSource forwards each call unchanged. The rows of one sale or one
 * receipt share a refguidid string, so the single-entry deletes and the upload joins key on it.
 * Many reads and some deletes filter on a company column, which is comid, or cid on customer.
 */
package com.in.AgenciesBilling.Local;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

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

@Dao
public interface RoomDAO {

    @Insert void insertCashier(Cashier... cashiers);

    @Query("delete from cashier")
    void deleteAllCashier();

    @Query("Select * from cashier")
    List<Cashier> getAllcashier();

    @Insert void insertCustomer(Customer... customers);

    @Query("Select * from customer where cid =:cid order by customername")
    List<Customer> getAllcustomer(int cid);

    @Query("Select * from customer where areamasterrefId =:aid and cid =:comid order by customername")
    List<Customer> getAllcustomerWithArea(int aid,int comid);

    /**
     * The filter is != 0, so customers with negative balances are returned as well as those who
     * owe.
     */
    @Query("Select * from customer where balance !=0 and cid =:comid")
    List<Customer> getAllcustomerbalance(int comid);

    /**
     * Outstanding = stored bill balance minus the amount already allocated in ReceiptBillDetails.
     * For example, a balance of 1000 with a detail of 300 gives 700. The LEFT JOIN plus ifnull
     * keep bills that have no detail at full balance. A bill with several detail rows comes back
     * once, less the sum of their amounts.
     */
    @Query("Select A.pid,A.id,A.custid,A.ctype,A.billno,A.saledate,A.createddate,A.amount,A.receviedamt,("+
            "(ifnull(A.balance,0)-ifnull(B.amount,0))) As balance,A.status,A.Comid from ReceiptBill A "+
            "left join (select custid,saleid,sum(amount) As amount from ReceiptBillDetails group by custid,saleid) B ON A.custid = B.custid and A.id = B.saleid where A.custid =:custid and A.Comid = :Comid order by createddate")
    List<ReceiptBill> getReceiptBill(int custid,int Comid);

    @Query("delete from customer")
    void deleteAllCustomer();

    @Insert void insertReceiptBillDetails(ReceiptBillDetails... receiptBilldetails);

    /**
     * This removes every allocation row of one receipt. getReceiptBill then reports those bills at
     * their full stored balance again.
     */
    @Query("delete from ReceiptBillDetails where refguidid =:refguidid")
    void deleteReceiptBillDetails(String refguidid);

    /**
     * Despite the name, this clears ReceiptBillDetails rows for the company and leaves ReceiptBill
     * rows in place.
     */
    @Query("delete from ReceiptBillDetails where comid = :comid")
    void deleteReceiptBillall(int comid);

    @Insert void insertReceiptBill(ReceiptBill... receiptBill);

    /**
     * This has no company filter, so bills of every company are removed.
     */
    @Query("delete from ReceiptBill")
    void deleteReceiptBill();

    @Insert void insertItemmaster(Itemmaster... itemmasters);

    @Query("delete from itemmaster")
    void deleteAllItemmaster();

    @Query("Select * from itemmaster where comid =:comid order by itemname")
    List<Itemmaster> getAllitemmaster(int comid);

    @Query("Select * from Company")
    List<Company> getAllCompany();

    @Query("Select * from Companyname")
    List<Companyname> getAllCompanyname();

    @Insert void insertAreaMaster(AreaMaster... areaMasters);

    @Query("delete from areamaster")
    void deleteAllareamaster();

    @Query("Select * from areamaster where cid =:cid order by areaname")
    List<AreaMaster> getAllareamaster(int cid);

    @Insert void insertSaleMaster(SaleMaster... saleMasters);

    @Query("delete from salemaster where comid = :comid")
    void deleteSalemasterall(int comid);

    /**
     * A sale's rows sit in salemaster, saledetails and saleamountdetails under one refguidid. Each
     * single delete touches only its own table.
     */
    @Query("delete from salemaster where refguidid=:refguidid")
    void deleteSalemastersingle(String refguidid);

    @Insert void insertSaleDetails(SaleDetails... saleDetails);

    @Query("delete from saledetails where comid = :comid")
    void deletesaledetailsall(int comid);

    @Query("delete from saledetails where refguidid=:refguidid")
    void deletesaledetailssingle(String refguidid);

    @Insert void insertSaleAmountDetails(SaleAmountDetails... saleAmountDetails);

    /**
     * Unlike the salemaster and saledetails bulk deletes, this one is not scoped by company.
     */
    @Query("delete from saleamountdetails")
    void deletesaleamountdetailsall();

    @Query("delete from saleamountdetails where refguidid=:refguidid")
    void deletesaleamountdetailssingle(String refguidid);

    @Insert void insertSequence(Sequence... sequence);

    @Insert void insertCardMaster(CardMaster... cardMasters);

    @Query("Select * from cardmaster")
    List<CardMaster> getAllcardmaster();

    @Query("delete from cardmaster")
    void deleteAllCardMaster();

    @Query("delete from sequence")
    void deleteAllSequence();

    @Query("Select * from salemaster where comid =:comid order by refno,billdate")
    List<SaleMaster> getSaleentry(int comid);

    @Query("delete from Company")
    void deleteCompanyall();

    @Query("delete from Companyname")
    void deleteCompanynameall();


    /**
     * GROUP BY collapses items to distinct (cid, category) pairs. Each pair maps to one
     * CategoryClass.
     */
    @Query("Select cid,category from itemmaster where comid =:comid " +
            " group by cid,category order by category")
    List<CategoryClass> getAllCategory(int comid);

    /**
     * An aggregate without GROUP BY always yields exactly one row, with both maxima NULL when no
     * row matches. The two maxima are taken independently, so they may come from different rows.
     * The Date is passed through DateConverter and must equal the stored refdate value exactly.
     */
    @Query("Select Max(id) as id, Max(refno) as refno from sequence where refdate =:date and type='Receipt'")
    List<Sequence> getmaxreceiptNo(Date date);

    @Query("Select Max(id) as id, Max(refno) as refno from sequence where refdate =:date and type='Sale'")
    List<Sequence> getmaxsaleNo(Date date);

    /**
     * Returns an empty list when the id and password pair matches no row. The password is compared
     * exactly as stored.
     */
    @Query("Select * from cashier where id = :id and password = :password")
    List<Cashier> getLogin(int id, String password);

    @Query("delete from Receipt where comid = :comid")
    void deleteReceiptall(int comid);

    /**
     * For a single-object return type, Room gives null when no row matches.
     */
    @Query("Select * from areamaster  where id=:id")
    AreaMaster getAreaSingle(int id);

    @Query("Select * from customer  where id=:id")
    Customer getCustomerSingle(int id);

    @Query("Select * from Receipt where refguidid =:refguidid order by receiptdate,receiptno")
    List<Receipt> getReceiptSingle(String refguidid);

    /**
     * A receipt with a NULL chequeno matches neither this query nor the cheque query, because
     * comparisons with NULL are never true.
     */
    @Query("Select * from Receipt where chequeno='' and rtgs =0 and amount !=0 and comid=:comid  order by receiptdate,receiptno")
    List<Receipt> getReceiptCashAmt(int comid);

    @Query("Select * from Receipt where chequeno !='' and comid=:comid  order by receiptdate,receiptno")
    List<Receipt> getReceiptChequeAmt(int comid);

    @Query("Select * from Receipt where rtgs !=0 and comid=:comid order by receiptdate,receiptno")
    List<Receipt> getReceiptRtgsAmt(int comid);

    /**
     * These four filters overlap. A receipt with both a cheque and a less amount, for example,
     * appears in the cheque list and in this one.
     */
    @Query("Select * from Receipt where less !=0 and comid=:comid order by receiptdate,receiptno")
    List<Receipt> getReceiptLessAmt(int comid);

    @Insert void insertCompany(Company... company);

    @Insert void insertCompanyname(Companyname... companyname);
    @Insert void insertReceiptentry(Receipt... receiptLess );

    @Query("delete from Receipt where refguidid = :refguidid")
    void deleteReceiptsingle(String refguidid);

    /**
     * This overwrites every Receipt row carrying the refguidid, including its id. Columns not
     * listed, such as receiptno, receiptdisplay, comid and chequeamount, keep their values.
     */
    @Query("update Receipt set customerid= :customerid,customername=:customername, chequeno =:chequeno,chequedate=:chequedate,"+
            "bankname =:bankname,amount= :amount,receiptdate =:receiptdate,less=:less,rtgs=:rtgs,id=:id "+
            "where refguidid = :refguidid")
    void updateReceiptentry(int id, int customerid,
                              String customername,
                              String chequeno,
                              String chequedate,
                              String bankname, float amount,
                              Date receiptdate, float less,
                              float rtgs,String refguidid);

    @Query("Select * from Receipt where comid=:comid order by receiptdate,receiptno")
    List<Receipt> getReceiptentry(int comid);

    /**
     * The comma join is an inner join. Receipts with no allocation rows are left out, and a
     * receipt with three allocations comes back three times, once per bill. B.amount is renamed
     * ramount so it does not clash with A.amount.
     */
    @Query("Select A.id,A.customerid,A.customername,A.chequeno,A.chequedate,A.bankname,A.receiptno,A.receiptdisplay,"+
            "A.receiptdate,A.rtgs,A.Less,A.amount,A.chequeamount,A.refguidid,A.salesmanid,A.comid,B.saleid,B.ctype,B.amount As ramount "+
            "from  Receipt A,ReceiptBillDetails B where A.refguidid = B.refguidid and A.Comid = :comid order by A.receiptdate")
    List<ReceiptUpload> getReceiptentryBillwise(int comid);

    /**
     * Yields one row per sale line, with the header columns repeated on each. billno is always 0
     * here. The aliases discperd, ctamtd and stamtd keep the line values apart from the same-named
     * header values.
     */
    @Query("Select 0 As billno" +
            ",A.billtype,A.remarks,A.comid,A.customername ,A.refguidid,A.refno,A.billdate,A.customerrefid"+
            ",A.saletype,A.grossamount,A.discountamount,A.discper,A.gstamount,A.coinage,A.netamount,A.stamt,A.ctamt"+
            ",B.productrefid,B.qty,B.salerate,B.discper as discperd,B.cessamt,B.cessper"+
            ",B.splcessamt,B.splcessper,B.discamt,B.gstamt,B.gstper,B.ctamt as ctamtd,B.stamt as stamtd"+
            ",B.mrp,B.landingcost,B.withouttaxrate,B.purchaserate,A.cashierrefid,B.productname,B.grossrate"+
            " from salemaster A,saledetails B "+
            "where A.refguidid = B.refguidid and A.Comid = :comid order by A.refno,A.billdate")
    List<SaleMasterUpload> getSaleentryUpload(int comid);

    /**
     * Same columns as getSaleentryUpload except A.comid, restricted to one sale and ordered by
     * product name.
     */
    @Query("Select 0 As billno"+
            ",A.billtype,A.remarks, A.customername ,A.refguidid,A.refno,A.billdate,A.customerrefid"+
            ",A.saletype,A.grossamount,A.discountamount,A.discper,A.gstamount,A.coinage,A.netamount,A.stamt,A.ctamt"+
            ",B.productrefid,B.qty,B.salerate,B.discper as discperd,B.discamt,B.cessamt,B.cessper,B.splcessamt"+
            ",B.splcessper,B.gstamt,B.gstper,B.ctamt as ctamtd,B.stamt as stamtd"+
            ",B.mrp,B.landingcost,B.withouttaxrate,B.purchaserate,A.cashierrefid,B.productname,B.grossrate"+
            " from salemaster A,saledetails B "+
            " where A.refguidid = B.refguidid  and A.refguidid=:refguidid order by B.productname,A.billdate asc")
    List<SaleMasterUpload> getSaleentryUploadSingle(String refguidid);
}
