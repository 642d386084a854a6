/*
 * Retrofit service interface for the app's server endpoints under api/App, in two shapes. The
 * lookup loads return Call of a typed list, which the Gson converter fills from the JSON reply.
 * The reports, the create and delete calls and the bulk inserts return Observable of String. The
 * RxJava2 call adapter and the scalars converter set up in Retrofitclient hand that back as the
 * raw reply text.
 */
package com.in.AgenciesBilling.Remote;

import com.in.AgenciesBilling.Model.Company;
import com.in.AgenciesBilling.Model.Receipt;
import com.in.AgenciesBilling.ModelClass.AreaMasterClass;
import com.in.AgenciesBilling.ModelClass.CardMasterClass;
import com.in.AgenciesBilling.ModelClass.CashierClass;
import com.in.AgenciesBilling.ModelClass.CompanynameClass;
import com.in.AgenciesBilling.ModelClass.CustomerClass;
import com.in.AgenciesBilling.ModelClass.ItemmasterClass;
import com.in.AgenciesBilling.ModelClass.ReceiptBillClass;
import com.in.AgenciesBilling.ModelClass.ReceiptUpload;
import com.in.AgenciesBilling.ModelClass.SaleMasterUpload;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface IMYAPI {

    /**
     * Cid is sent as a query parameter, and Retrofit leaves out a query parameter whose value is
     * null, so a null CId requests the endpoint with no Cid at all.
     */
    @GET("api/App/LoadCustomerName")
    Call<List<CustomerClass>> loadcustomer(@Query("Cid") Integer CId);

    @GET("api/App/LoadCompanyName")
    Call<List<CompanynameClass>> LoadCompanyName();

    @GET("api/App/LoadAreaName")
    Call<List<AreaMasterClass>> loadAreaName(@Query("Cid") Integer CId);

    @GET("api/App/LoadItemName")
    Call<List<ItemmasterClass>> loaditemname(@Query("Cid") Integer CId);

    @GET("api/App/LoadCashierName")
    Call<List<CashierClass>> loadcashier();

    @GET("api/App/LoadCardMaster")
    Call<List<CardMasterClass>> loadcardmaster();

    @GET("api/App/LoadCompany")
    Call<List<Company>> loadLoadCompany(@Query("Cid") Integer CId);

    @GET("api/App/LoadReceiptBillwise")
    Call<List<ReceiptBillClass>> loadReceiptBill(@Query("Cid") Integer CId);


    /**
     * The customer is written into the request body as JSON by the Gson converter, and the
     * Observable emits the reply body as plain text.
     */
    @POST("api/App/CreateCustomer")
    Observable<String> CreateCustomer(@Body CustomerClass customerClass);

    /**
     * Both dates go out as the strings given, unchanged, so the caller sets their format and it
     * has to match what the server parses.
     */
    @GET("api/App/LoadSaleMasterReport")
    Observable<String> LoadSaleMasterReport(@Query("Fromdate") String Fromdate,
                                            @Query("Todate") String Todate,
                                            @Query("Comid") Integer Comid);

    @GET("api/App/LoadSaleMasterCustomer")
    Observable<String> LoadSaleMasterCustomer(@Query("Fromdate") String Fromdate,
                                            @Query("Todate") String Todate,
                                              @Query("Cid") Integer Cid,
                                            @Query("Comid") Integer Comid);

    @GET("api/App/LoadSaleDetailsReport")
    Observable<String> LoadSaleDetailsReport(@Query("refid") String refid);

    @GET("api/App/LoadReceipt")
    Observable<String> LoadReceipt(@Query("fromdate") String fromdate,
                                   @Query("todate") String todate,
                                   @Query("Comid") Integer Comid);


    @GET("api/App/LoadReceiptCustomer")
    Observable<String> LoadReceiptCustomer(@Query("fromdate") String fromdate,
                                             @Query("todate") String todate,
                                         @Query("Cid") Integer Cid,
                                         @Query("Comid") Integer Comid);

    @GET("api/App/ReceiptDelete")
    Observable<String> ReceiptDelete(@Query("refid") String refid);


    /**
     * Bulk inserts send the whole list as one JSON array in a single request. Any Date fields in
     * the items are written with the yyyy-MM-dd'T'HH:mm:ss pattern set on the Gson instance in
     * Retrofitclient.
     */
    @POST("api/App/InsertReceiptDetails")
    Observable<String> ReceiptInsert(@Body List<Receipt> allitem);

    @POST("api/App/InsertSaleDetails")
    Observable<String> SaleInsert(@Body List<SaleMasterUpload> allitem);

    @POST("api/App/InsertSaleDetailsTemp")
    Observable<String> SaleInsertTest(@Body List<SaleMasterUpload> allitem);



    @POST("api/App/InsertReceiptBillDetails")
    Observable<String> ReceiptBillInsert(@Body List<ReceiptUpload> allitem);
}
