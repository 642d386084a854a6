/*
 * Lets the user pick a customer from a list that can be narrowed by area (spinner) and by typed
 * text, then opens the billing or receipt fragment depending on MainActivity.ComName. The chosen
 * customer goes into the static selectcustomerList for the next fragment to read. When a bill is
 * being edited (EditTid 1), the bill's customer area is preselected and the list is pre-filtered
 * by the customer's name. Two further click listeners build sale lines with a rounded running
 * total and write a bill's SaleMaster, SaleDetails and Sequence rows, either as a new numbered
 * bill or as a replacement for the edited one.
 */
package com.in.AgenciesBilling;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.in.AgenciesBilling.Model.AreaMaster;
import com.in.AgenciesBilling.Model.Customer;
import com.in.AgenciesBilling.Model.Itemmaster;
import com.in.AgenciesBilling.Model.SaleDetails;
import com.in.AgenciesBilling.Model.SaleMaster;
import com.in.AgenciesBilling.Model.Sequence;
import com.in.AgenciesBilling.ModelClass.SaleDetailsClass;
import com.in.AgenciesBilling.adapter.CustomerRecycleAdapter;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public class Customerfragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;

    TextView lbltotalamt;
    RecyclerView rv_customer;
    List<SaleDetailsClass> saleDetailsClassList = new ArrayList<SaleDetailsClass>();
    List<Customer> customerList;
    List<AreaMaster> areaMasterList;
    CustomerRecycleAdapter customerRecycleAdapter;
    /**
     * Static so that the billing or receipt fragment opened next can read which customer was
     * picked.
     */
    public static Customer selectcustomerList;
    public static Customer selectAreacustomerList;
    public static Itemmaster selectitemmasterList;
    /**
     * Filled only while setting up an edited bill; it is read once to preselect the spinner and
     * then set back to null.
     */
    public static AreaMaster areaMaster;
    Spinner cmbAreaName;
    Button clear;
    Float GrossRate = 0.0F,GSTAmt=0.0F,CTAmt=0.0F,STAmt=0.0F;
    /**
     * Aid is the area id used to load customers, with 0 meaning all customers of the company.
     * LoadStatus 1 makes the next autocomplete pick only record the customer without navigating.
     */
    int Aid =0,LoadStatus=0;AutoCompleteTextView customertv;
    List<Itemmaster> itemmasterList;List<Sequence> objmaxtoken;
    Integer Tno = 0;
    Float Qty = 0.0F, Rate = 0.0F, GRate = 0.0F, Disper = 0.0F, DisAmt = 0.0F, Amt = 0.0F;
    /**
     * EditFunStatus makes EditFun run only from the first LoadCustomer call of this fragment
     * instance.
     */
    public int EditFunStatus = 1 ,AreaFlog = 1;
    public Customerfragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_customerfragment, container, false);
        cmbAreaName = (Spinner) view.findViewById(R.id.cmbAreaName);
        lbltotalamt = (TextView) view.findViewById(R.id.lbltotalAmt);
        clear = (Button) view.findViewById(R.id.clear);
        LoadStatus=1;
        rv_customer = (RecyclerView) view.findViewById(R.id.gridView1);
        areaMasterList = MainActivity.roomRepository.getAllareamaster(MainActivity.CompanyRefid);
        customertv = (AutoCompleteTextView) view.findViewById(R.id.simpleAutoCompleteTextView);
        // For an edited bill, look up its customer; an area id of 0 means the customer has no
        // area, so the spinner keeps its default selection.
        if(MainActivity.EditTid==1&&MainActivity.ComName=="Bill"){
            selectAreacustomerList=MainActivity.roomRepository.getCustomerSingle(MainActivity.SaleMasterEditList.get(0).getCustomerrefid());
            if(selectAreacustomerList.getAreamasterrefId()!=0){
                Aid = selectAreacustomerList.getAreamasterrefId();
                areaMaster = MainActivity.roomRepository.getAreaSingle(Aid);
            }
        }
        cmbAreaName.setAdapter(new ArrayAdapter(getContext(), R.layout.spinnerlayout, areaMasterList));
        if(areaMaster!=null) {
            //Set Area in spinner for Edit bill
            cmbAreaName.setSelection(getIndex(cmbAreaName, areaMaster.getAreaname()));
            areaMaster = null;
        }
        cmbAreaName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                // position indexes areaMasterList directly because the spinner's adapter was built
                // from that same list.
                Aid = areaMasterList.get(position).getId();
                LoadCustomer();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
                // Clears MainActivity.SelectCashierid when the spinner reports no selection.
                MainActivity.SelectCashierid = null;
            }
        });
        // Any sale lines kept from an earlier view of this fragment are dropped.
        if(saleDetailsClassList != null) {
            saleDetailsClassList.clear();
        }
        // With no areas the spinner has nothing to select, so the list is loaded here directly for
        // all customers.
        if(areaMasterList.size()==0){
            Aid = 0;
            LoadCustomer();
        }
        customertv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The dropdown position i is taken as an index into customerList.
                selectcustomerList = customerList.get(i);
                // The first pick after LoadStatus was set to 1 only records the customer; later
                // picks also open the next fragment.
                if(LoadStatus==1){
                    LoadStatus=0;
                }
                else if(LoadStatus==0){
                    if (MainActivity.ComName=="Bill") {
                        replaceFragment(new Billingfragment());
                    }else{
                        replaceFragment(new receiptfragment());
                    }
                }
            }
        });
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customertv.setText("");
                // The selection becomes a blank Customer object rather than null.
                selectcustomerList = new Customer();
            }
        });

        return view;
    }

    /**
     * Compares each spinner item's toString() to the name case-insensitively and returns the first
     * match, or 0 when none matches or the spinner is empty.
     */
    private int getIndex(Spinner spinner, String myString) {
        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).toString().equalsIgnoreCase(myString)) {
                return i;
            }
        }
        return 0;
    }
    /**
     * For an edited bill: bills reload the customer list first, then the field is filled with the
     * bill's customer name and the list is filtered to it. LoadStatus is set to 1 so that the
     * first dropdown pick after this does not navigate.
     */
    public void EditFun() {
        if (MainActivity.EditTid == 1) {
            if (MainActivity.ComName=="Bill") {
                LoadCustomer();
            }
            customertv.setText(MainActivity.SaleMasterEditList.get(0).getCustomername());
            LoadStatus=1;
            customerRecycleAdapter.getFilter().filter(MainActivity.SaleMasterEditList.get(0).getCustomername());
        }
    }
    /**
     * Chooses the all-customers or per-area query from Aid, rebuilds the adapter, wires text
     * filtering and, on the first call only, applies the edit-mode setup.
     */
    public void LoadCustomer() {
        if (Aid == 0) {
            customerList = MainActivity.roomRepository.getAllcustomer(MainActivity.CompanyRefid);
        }
        else{
            customerList = MainActivity.roomRepository.getAllcustomerWithArea(Aid, MainActivity.CompanyRefid);
        }
        rv_customer.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Tapping a row stores that customer and goes straight to billing when ComName is "Bill",
        // otherwise to receipts.
        customerRecycleAdapter = new CustomerRecycleAdapter(customerList, getActivity()) {
            @Override
            public void onClicked(Customer orderMaster) {
                selectcustomerList = orderMaster;
                if (MainActivity.ComName=="Bill") {
                    replaceFragment(new Billingfragment());
                }else{
                    replaceFragment(new receiptfragment());
                }
            }

            @Override
            public void onprodClicked(Customer orderMaster) {

            }
        };
        rv_customer.setAdapter(customerRecycleAdapter);
        // The watcher reads the customerRecycleAdapter field when text changes, so it filters
        // whichever adapter was built most recently.
        customertv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                customerRecycleAdapter.getFilter().filter(s.toString());

            }
        });
        // EditFunStatus is cleared before calling EditFun because EditFun calls LoadCustomer again
        // for bills; that nested call then skips this block instead of calling EditFun again.
        if (EditFunStatus == 1) {
            EditFunStatus = 0;
            EditFun();
        }
    }


    /**
     * Replacing inside fragment_container and adding to the back stack lets Back return to this
     * customer list.
     */
    public void replaceFragment(Fragment someFragment) {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_container, someFragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * Saves the current sale lines as one bill, provided there is at least one line and a customer
     * has been chosen.
     */
    private View.OnClickListener SaveSaleMaster = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (saleDetailsClassList.size() != 0) {
                if(selectcustomerList==null){
                    Toast.makeText(getContext(),"Select Vaild Customer !!!.",Toast.LENGTH_SHORT).show();
                }
                else {
                    Date date = null;
                    try {
                        // Formatting today's date and parsing it back drops the time of day, so
                        // date is today at midnight; if parsing fails, date stays null.
                        String objdate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
                        SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy-MM-dd");
                        date = formatter1.parse(objdate);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // The first row's refno is taken as the highest sale number for that date;
                    // null becomes 0, so the new bill number is that value plus 1 (for example 41
                    // gives 42, none gives 1).
                    objmaxtoken = MainActivity.roomRepository.getmaxsaleNo(date);
                    Tno = objmaxtoken.get(0).getRefno();
                    if (Tno == null) {
                        Tno = 0;
                    }
                    Tno = Tno + 1;
                    float GrossAmt = 0.0F, DiscAmt = 0.0F, GstAmt = 0.0F, SGSTAmt = 0.0F, NetAmt = 0;
                    float CGSTAmt = 0.0F;
                    for (int i = 0; i < saleDetailsClassList.size(); i++) {
                        // Gross is the sum of rate times quantity per line; for example 2 lines of
                        // 3 x 10.0 and 1 x 5.5 give 35.5.
                        GrossAmt = GrossAmt + (saleDetailsClassList.get(i).getGrossrate() * saleDetailsClassList.get(i).getQty());

                        DiscAmt = DiscAmt + saleDetailsClassList.get(i).getDiscamt();
                        GstAmt = GstAmt + saleDetailsClassList.get(i).getGstamt();
                        CGSTAmt = CGSTAmt + saleDetailsClassList.get(i).getCtamt();
                        SGSTAmt = SGSTAmt + saleDetailsClassList.get(i).getStamt();
                    }
                    // Tax is added through its CGST and SGST parts; GstAmt is totalled only to be
                    // stored on the bill.
                    NetAmt = GrossAmt - DiscAmt + CGSTAmt + SGSTAmt;

                    // Round-off difference to the nearest whole amount
                    float Coinage = new BigDecimal(NetAmt).setScale(0, BigDecimal.ROUND_HALF_UP).floatValue() - new BigDecimal(NetAmt).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
                    // Coinage is the gap to the nearest whole amount: a NetAmt of 99.6 gives a
                    // coinage of 0.4 and a net of about 100.
                    NetAmt = NetAmt + Coinage;
                    // A new GUID links the master row to its detail rows, and a fresh one is made
                    // even when an edited bill is rewritten.
                    String Refidguidid = UUID.randomUUID().toString();
                    // EditTid 0 saves a new bill under the new number and today's date and records
                    // that number in Sequence.
                    if (MainActivity.EditTid == 0) {
                        SaleMaster saleMaster = new SaleMaster(Tno, date, selectcustomerList.getCustomername(), selectcustomerList.getId(), GrossAmt, DiscAmt, 0.0f, GstAmt, Coinage, NetAmt, 0, "CASH", CGSTAmt, SGSTAmt, MainActivity.LoginCashierid, Refidguidid, "", MainActivity.CompanyRefid, 0.0F, 0.0F, "Sale");
                        MainActivity.roomRepository.insertSaleMaster(saleMaster);
                        for (int i = 0; i < saleDetailsClassList.size(); i++) {
                            SaleDetails saleDetails = new SaleDetails(Tno, date, saleDetailsClassList.get(i).getProductrefid(), saleDetailsClassList.get(i).getProductname(), saleDetailsClassList.get(i).getQty(),
                                    saleDetailsClassList.get(i).getSalerate(), saleDetailsClassList.get(i).getDiscper(), saleDetailsClassList.get(i).getDiscamt(),
                                    saleDetailsClassList.get(i).getGstamt(), saleDetailsClassList.get(i).getGstper(), saleDetailsClassList.get(i).getCtamt(),
                                    saleDetailsClassList.get(i).getStamt(), saleDetailsClassList.get(i).getMrp(), saleDetailsClassList.get(i).getLandingcost(),
                                    saleDetailsClassList.get(i).getWithouttaxrate(), saleDetailsClassList.get(i).getPurchaserate(), Refidguidid, saleDetailsClassList.get(i).getGrossrate(), MainActivity.CompanyRefid,
                                    0.0F, 0.0F, 0.0F, 0.0F);
                            MainActivity.roomRepository.insertSaleDetails(saleDetails);
                        }
                        Sequence sequence = new Sequence(Tno, date, "Sale");
                        MainActivity.roomRepository.insertSequence(sequence);
                    } else {
                        // Editing deletes the old master and detail rows by the old GUID, then
                        // reinserts them under EditRefNo and the original bill date; no Sequence
                        // row is added.
                        MainActivity.roomRepository.deleteSalemastersingle(MainActivity.SaleMasterEditList.get(0).getRefguidid());
                        MainActivity.roomRepository.deletesaledetailssingle(MainActivity.SaleMasterEditList.get(0).getRefguidid());
                        SaleMaster saleMaster = new SaleMaster(MainActivity.EditRefNo, MainActivity.SaleMasterEditList.get(0).getBilldate(), selectcustomerList.getCustomername(), selectcustomerList.getId(), GrossAmt, DiscAmt, 0.0f, GstAmt, Coinage, NetAmt, 0, "CASH", CGSTAmt, SGSTAmt, MainActivity.LoginCashierid, Refidguidid, "", MainActivity.CompanyRefid, 0.0F, 0.0F, "Sale");
                        MainActivity.roomRepository.insertSaleMaster(saleMaster);
                        for (int i = 0; i < saleDetailsClassList.size(); i++) {
                            SaleDetails saleDetails = new SaleDetails(MainActivity.EditRefNo, MainActivity.SaleMasterEditList.get(0).getBilldate(), saleDetailsClassList.get(i).getProductrefid(), saleDetailsClassList.get(i).getProductname(), saleDetailsClassList.get(i).getQty(),
                                    saleDetailsClassList.get(i).getSalerate(), saleDetailsClassList.get(i).getDiscper(), saleDetailsClassList.get(i).getDiscamt(),
                                    saleDetailsClassList.get(i).getGstamt(), saleDetailsClassList.get(i).getGstper(), saleDetailsClassList.get(i).getCtamt(),
                                    saleDetailsClassList.get(i).getStamt(), saleDetailsClassList.get(i).getMrp(), saleDetailsClassList.get(i).getLandingcost(),
                                    saleDetailsClassList.get(i).getWithouttaxrate(), saleDetailsClassList.get(i).getPurchaserate(), Refidguidid, saleDetailsClassList.get(i).getGrossrate(), MainActivity.CompanyRefid,
                                    0.0F, 0.0F, 0.0F, 0.0F);
                            MainActivity.roomRepository.insertSaleDetails(saleDetails);
                        }
                        // Edit state is reset so the next save creates a new bill.
                        MainActivity.EditRefNo = 0;
                        MainActivity.EditTid = 0;
                    }
                    Toast.makeText(getContext(), "Bill Saved Sucessfully !!!.", Toast.LENGTH_SHORT).show();
                    // After saving, the lines, the total label and the selected item are reset for
                    // the next bill.
                    saleDetailsClassList.clear();
                    lbltotalamt.setText("Total Amount : 0.00");
                    selectitemmasterList = null;
                }
            }
        }
    };

    private View.OnClickListener addproduct = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Builds one sale line from selectitemmasterList and the Qty, Rate, discount and tax
            // values held in this fragment's fields, so an item must be selected first.
            SaleDetailsClass obj = new SaleDetailsClass();
            obj.setProductname(selectitemmasterList.getItemname());
            obj.setProductrefid(selectitemmasterList.getId());
            obj.setQty(Qty);
            obj.setSalerate(Rate);
            obj.setDiscper(Disper);
            obj.setGrossrate(GrossRate);
            obj.setDiscamt(DisAmt);
            obj.setGstper(selectitemmasterList.getGst());
            obj.setGstamt(GSTAmt);
            obj.setCtamt(CTAmt);
            obj.setStamt(STAmt);
            saleDetailsClassList.add(obj);
            float NetAmt = 0.0F;
            for (int i = 0; i < saleDetailsClassList.size(); i++) {
                // The running total uses each line's getGrossAmt() value less its discount plus
                // its state and central tax parts.
                NetAmt = NetAmt + saleDetailsClassList.get(i).getGrossAmt() - saleDetailsClassList.get(i).getDiscamt() + saleDetailsClassList.get(i).getStamt() + saleDetailsClassList.get(i).getCtamt();
            }
            // Rounded to two places, then pulled to the nearest whole amount; for example 245.37
            // gives a coinage of -0.37 and a total shown as 245.0.
            NetAmt=new BigDecimal(NetAmt).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
            float Coinage =   new BigDecimal(NetAmt).setScale(0, BigDecimal.ROUND_HALF_UP).floatValue() - new BigDecimal(NetAmt).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
            // Rounding the coinage to two places removes leftover float digits before it is added.
            Coinage = new BigDecimal(Coinage).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
            NetAmt = NetAmt +Coinage;
            lbltotalamt.setText("Total Amount : " + String.valueOf(NetAmt));
            // Clearing the item means the next line needs a fresh item selection.
            selectitemmasterList = null;
        }
    };
}
