/*
 * Builds a sales bill for the customer picked in Customerfragment and saves it through
 * MainActivity.roomRepository. Two bottom sheets list categories and products: picking a category
 * filters the product list, and picking a product opens an Add dialog whose values go through
 * calcution(View). That method leaves its results in shared Float fields, which the dialog handler
 * then copies into a new line in saleDetailsClassList, the list shown by the order RecyclerView.
 * Tapping a line runs the same steps through calcution(View, SaleDetailsClass) and replaces the
 * line. The bill button confirms, totals the lines, writes a SaleMaster with its SaleDetails rows
 * (replacing them when MainActivity.EditTid is 1), and then returns to Customerfragment.
 */
package com.in.AgenciesBilling;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.in.AgenciesBilling.Model.Itemmaster;
import com.in.AgenciesBilling.Model.SaleDetails;
import com.in.AgenciesBilling.Model.SaleMaster;
import com.in.AgenciesBilling.Model.Sequence;
import com.in.AgenciesBilling.ModelClass.CategoryClass;
import com.in.AgenciesBilling.ModelClass.SaleDetailsClass;
import com.in.AgenciesBilling.adapter.CategoryRecycleAdapter;
import com.in.AgenciesBilling.adapter.OrderRecyclerViewAdapter;
import com.in.AgenciesBilling.adapter.ProductRecycleAdapter;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.stream.Collectors;

public class Billingfragment extends Fragment {

    public Billingfragment() {

    }

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Product whose Add dialog is open. The product adapter sets it before showaddProduct runs,
     * calcution(View) reads its tax rates, and it is set back to null after a line is added, after
     * an edited bill is loaded and after a save. Being static, it is shared by every instance of
     * this fragment.
     */
    public static Itemmaster selectitemmasterList;
    private String mParam1;
    private String mParam2;
    CoordinatorLayout coordinatorLayout;
    RecyclerView recyclerView,recyclerViewOrder,rv_category;
    List<Itemmaster> itemmasterList;
    List<CategoryClass> CategoryList;
    private ProductRecycleAdapter mAdapter;
    private CategoryRecycleAdapter CatAdapter;
    /**
     * Free quantity read from the Add dialog by calcution(View); an empty field gives 0.
     */
    Float freeqtynew=0.0f;
    /**
     * Lines of the bill being built. adapter2 is created over this same list object, so each add
     * or remove below is followed by notifyDataSetChanged and a fresh total.
     */
    List<SaleDetailsClass> saleDetailsClassList= new ArrayList<SaleDetailsClass>();
    TextView lbltotalamt,lblcatname;
    AutoCompleteTextView tvserach,catsearch;
    CheckBox chck_creit,chkestimate;
    Button btnaddprod,btncategory,btnbill,btnsave,clear,catclear,catclose,proclose,prorefersh;
    BottomSheetBehavior behavior,catbehaviour;
    /**
     * Results of the last calcution call. Both overloads write them, and the Add and Update
     * handlers read them straight after the call, so the call has to come first.
     */
    Float  GrossRate=0.0f,GSTAmt=0.0f,CESSAmt=0.0f,SPLCESSAmt=0.0f,CTAmt=0.0f,STAmt=0.0f;
    /**
     * Rows returned by getmaxsaleNo and the bill number taken from them when a new bill is saved.
     */
    List<Sequence> objmaxtoken;
    Integer Tno = 0;
    /**
     * Category picked last in the category sheet; only its name is used, as the product filter
     * text and the label.
     */
    CategoryClass selectedcategory;

    /**
     * Binds the views and both bottom sheets, loads the products and categories for
     * MainActivity.CompanyRefid, and wires the search, clear, close and sheet buttons. It sets the
     * toolbar title to the selected customer's name, so Customerfragment.selectcustomerList must
     * be set before this fragment is shown. When MainActivity.EditTid is 1 it also fills the order
     * list from MainActivity.SaleMasterEditList.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.billinglayout, container, false);
        coordinatorLayout = (CoordinatorLayout) view.findViewById(R.id.coordinatorLayout);
        View bottomSheet = view.findViewById(R.id.bottom_sheet);
        lblcatname = (TextView) view.findViewById(R.id.lblcatname);
        View bottomSheetcat = view.findViewById(R.id.bottom_sheetcategory);
        // behavior drives the product sheet and catbehaviour the category sheet; the buttons and
        // adapters below only change their states.
        behavior = BottomSheetBehavior.from(bottomSheet);
        catbehaviour = BottomSheetBehavior.from(bottomSheetcat);
        // Bound here, before the edit block further down writes the stored remarks into it. The
        // save handler also reads it for the bill's remarks.
        txtremarks=(EditText)view.findViewById(R.id.txtremarks);
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {

            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });


        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        rv_category = (RecyclerView) view.findViewById(R.id.recyclerViewCategory);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_category.setHasFixedSize(true);
        rv_category.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Products and categories are read once when the view is created. showaddProduct reads the
        // products again, but mAdapter keeps the list it was built with.
        itemmasterList=MainActivity.roomRepository.getAllitemmaster(MainActivity.CompanyRefid);
        CategoryList=MainActivity.roomRepository.getAllCategory(MainActivity.CompanyRefid);
        // A product click stores the product and opens the Add dialog; the other callback does
        // nothing.
        mAdapter = new ProductRecycleAdapter(itemmasterList,getActivity()) {
            @Override
            public void onClicked(Itemmaster orderMaster) {
                // Set first, because showaddProduct reads the sale rate and name from this field
                // without a null check.
                selectitemmasterList=orderMaster;
                showaddProduct();
            }

            @Override
            public void onprodClicked(Itemmaster orderMaster) {

            }


        };
        recyclerView.setAdapter(mAdapter);
        // A category click closes the category sheet, shows the category's name, passes that name
        // to the product adapter's filter and opens the product sheet, so the product list is
        // narrowed to what that filter matches.
        CatAdapter = new CategoryRecycleAdapter(CategoryList,getActivity()) {
            @Override
            public void onClicked(CategoryClass orderMaster) {
                catbehaviour.setState(BottomSheetBehavior.STATE_COLLAPSED);
                selectedcategory=orderMaster;
                lblcatname.setText(selectedcategory.getCategory());
                // The search box watcher and the refresh button call the same filter, so whichever
                // runs last decides what the product list shows.
                mAdapter.getFilter().filter(selectedcategory.getCategory());
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }

            @Override
            public void onprodClicked(CategoryClass orderMaster) {

            }


        };
        rv_category.setAdapter(CatAdapter);

        tvserach=(AutoCompleteTextView)view.findViewById(R.id.simpleAutoCompleteTextView);
        clear=(Button)view.findViewById(R.id.clear);
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setText fires the watcher below, so clearing the box also filters the product
                // adapter with empty text.
                tvserach.setText("");
            }
        });
        tvserach.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
               // The list is filtered again after each edit of the search box.
               mAdapter.getFilter().filter(s.toString());
            }
        });
        catsearch=(AutoCompleteTextView)view.findViewById(R.id.tv_catsearch);
        catclear=(Button)view.findViewById(R.id.clearcat);
        catclose=(Button)view.findViewById(R.id.closecat);
        proclose=(Button)view.findViewById(R.id.closepro);
        prorefersh=(Button)view.findViewById(R.id.prorefresh);
        prorefersh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the label and the filter are reset; any text in the search box stays as it
                // is.
                lblcatname.setText("All Product List");
                mAdapter.getFilter().filter("");
            }
        });
        catclear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing fires the category watcher, which filters the category adapter with
                // empty text.
                catsearch.setText("");
            }
        });

        catclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hiding a sheet keeps its filter, so reopening it shows the same list.
                catbehaviour.setState(BottomSheetBehavior.STATE_HIDDEN);
            }
        });
        proclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            }
        });


        catsearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                CatAdapter.getFilter().filter(s.toString());
            }
        });

        btnaddprod=(Button)view.findViewById(R.id.btnaddprod);
        btncategory=(Button)view.findViewById(R.id.btn_cat);
        btnbill=(Button)view.findViewById(R.id.btnbill);
        chck_creit=(CheckBox)view.findViewById(R.id.chck_credit);
        chkestimate=(CheckBox)view.findViewById(R.id.chk_estimate);
        recyclerViewOrder=(RecyclerView)view.findViewById(R.id.gridView1) ;
        lbltotalamt=(TextView)view.findViewById(R.id.lbltotalAmt);

        btnaddprod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the product sheet with whatever filter was last applied.
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });
        btncategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                catbehaviour.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });
        recyclerViewOrder.setLayoutManager(new LinearLayoutManager(getActivity()));
        // adapter2 shows saleDetailsClassList itself. A row click opens the update dialog for that
        // line, and the remove callback takes the line out and recalculates the total.
        OrderRecyclerViewAdapter adapter2 = new OrderRecyclerViewAdapter(saleDetailsClassList) {
            @Override
            public void onClicked(SaleDetailsClass orderMaster) {
               showUpdateProduct(orderMaster);
            }

            @Override
            public void onRemoveClicked(SaleDetailsClass orderMaster) {
                // remove(Object) takes out the first element equal to the clicked line, then the
                // list and total are refreshed.
                saleDetailsClassList.remove(orderMaster);
                recyclerViewOrder.getAdapter().notifyDataSetChanged();
                refreshAmount();
            }


        };
        recyclerViewOrder.setAdapter(adapter2);
        // getCustomername is called on the selected customer without a null check, which is why a
        // customer has to be chosen first.
        MainActivity.toolbar.setTitle(Customerfragment.selectcustomerList.getCustomername());
        MainActivity.toolbar.setTitleTextColor(0xFFFFFFFF);
        // SaveSaleMaster is a field initializer, so it already exists when onCreateView runs and
        // is safe to pass here.
        btnbill.setOnClickListener(SaveSaleMaster);
        // Editing an existing bill: load its lines into the order list
        if(MainActivity.EditTid==1)
        {
            // Emptied first so that a view created again on this same instance does not load the
            // edited lines twice.
            saleDetailsClassList.clear();
            // Each row of SaleMasterEditList is one line of the bill. Values that belong to the
            // whole bill, such as remarks and bill type, come from row 0.
            if(MainActivity.SaleMasterEditList.size()!=0)
            {
                txtremarks.setText(MainActivity.SaleMasterEditList.get(0).getRemarks());

                // Only a bill type of exactly "Sale" leaves the estimate box unchecked; any other
                // stored value checks it.
                if(MainActivity.SaleMasterEditList.get(0).getBilltype().equals("Sale"))
                {
                    chkestimate.setChecked(false);
                }
                else
                {
                    chkestimate.setChecked(true);
                }
                Float NetAmt=0.0f;
                for (int j=0;j<MainActivity.SaleMasterEditList.size();j++)
                {
                    // Copies every stored amount as it is, without running calcution again, so an
                    // edited line keeps its saved tax figures until it is updated.
                    SaleDetailsClass obj=new SaleDetailsClass();
                    obj.setProductname(MainActivity.SaleMasterEditList.get(j).getProductname());
                    obj.setProductrefid(MainActivity.SaleMasterEditList.get(j).getProductrefid());
                    obj.setQty(MainActivity.SaleMasterEditList.get(j).getQty());
                    obj.setSalerate(MainActivity.SaleMasterEditList.get(j).getSalerate());
                    obj.setMrp(MainActivity.SaleMasterEditList.get(j).getMrp());
                    obj.setPurchaserate(MainActivity.SaleMasterEditList.get(j).getPurchaserate());
                    obj.setLandingcost(MainActivity.SaleMasterEditList.get(j).getLandingcost());
                    obj.setWithouttaxrate(MainActivity.SaleMasterEditList.get(j).getWithouttaxrate());
                    obj.setDiscper(MainActivity.SaleMasterEditList.get(j).getDiscperd());
                    obj.setGrossrate(MainActivity.SaleMasterEditList.get(j).getGrossrate());
                    obj.setDiscamt(MainActivity.SaleMasterEditList.get(j).getDiscamt());
                    obj.setGstper(MainActivity.SaleMasterEditList.get(j).getGstper());
                    obj.setGstamt(MainActivity.SaleMasterEditList.get(j).getGstamt());
                    obj.setCessper(MainActivity.SaleMasterEditList.get(j).getCessper());
                    obj.setCessamt(MainActivity.SaleMasterEditList.get(j).getCessamt());
                    obj.setSplcessper(MainActivity.SaleMasterEditList.get(j).getSplcessper());
                    obj.setSplcessamt(MainActivity.SaleMasterEditList.get(j).getSplcessamt());
                    obj.setCtamt(MainActivity.SaleMasterEditList.get(j).getCtamtd());
                    obj.setStamt(MainActivity.SaleMasterEditList.get(j).getStamtd());
                    saleDetailsClassList.add(obj);
                    // The label is written again on each pass. refreshAmount after the loop sets
                    // the final text, and that total also adds cess and special cess.
                    NetAmt=0.0f;
                    for (int i=0;i<saleDetailsClassList.size();i++)
                    {
                        NetAmt+=saleDetailsClassList.get(i).getGrossAmt()-saleDetailsClassList.get(i).getDiscamt()+saleDetailsClassList.get(i).getStamt()+saleDetailsClassList.get(i).getCtamt();
                    }
                    NetAmt = new BigDecimal(NetAmt).setScale(2, RoundingMode.HALF_UP).floatValue();
                    Float Coinage = new BigDecimal(NetAmt).setScale(0, RoundingMode.HALF_UP).floatValue()
                            - new BigDecimal(NetAmt).setScale(2, RoundingMode.HALF_UP).floatValue();
                    Coinage = new BigDecimal(Coinage).setScale(2, RoundingMode.HALF_UP).floatValue();
                    NetAmt=NetAmt+Coinage;
                    lbltotalamt.setText("Total Amt : "+String.format("%.2f",NetAmt));
                    // Cleared so that an Add dialog can only run after a new product click sets it
                    // again.
                    selectitemmasterList=null;
                    recyclerViewOrder.getAdapter().notifyDataSetChanged();
                }

                // Sets the final total from all loaded lines once the loop has finished.
                refreshAmount();
            }
        }
        return view;
    }
    /**
     * Adds up gross amount minus discount plus ST, CT, cess and special cess for each line, rounds
     * to 2 places, and then adds Coinage to bring the total to a whole amount. With an empty list
     * the label shows 0.00. For example, a sum of 123.456 gives 123.46, Coinage -0.46 and 123.00;
     * a sum of 57.6 gives Coinage 0.40 and 58.00.
     */
    public void refreshAmount()
    {
        Float NetAmt=0.0f;
        for (int i=0;i<saleDetailsClassList.size();i++)
        {
            NetAmt+=saleDetailsClassList.get(i).getGrossAmt()-saleDetailsClassList.get(i).getDiscamt()+saleDetailsClassList.get(i).getStamt()+saleDetailsClassList.get(i).getCtamt()+saleDetailsClassList.get(i).getCessamt()+saleDetailsClassList.get(i).getSplcessamt();
        }
        NetAmt = new BigDecimal(NetAmt).setScale(2, RoundingMode.HALF_UP).floatValue();
        // Round the total to the nearest whole amount
        Float Coinage = new BigDecimal(NetAmt).setScale(0, RoundingMode.HALF_UP).floatValue()
                - new BigDecimal(NetAmt).setScale(2, RoundingMode.HALF_UP).floatValue();
        // The float subtraction leaves binary noise, for example -0.4600067 instead of -0.46, so
        // Coinage is rounded to 2 places before it is added.
        Coinage = new BigDecimal(Coinage).setScale(2, RoundingMode.HALF_UP).floatValue();
        NetAmt=NetAmt+Coinage;
        // String.format uses the default locale, so the decimal separator depends on the device
        // settings.
        lbltotalamt.setText("Total Amt : "+String.format("%.2f",NetAmt));
    }

    /**
     * Opens the Add dialog for selectitemmasterList, which must not be null. The dialog's fields
     * are stored in the shared txtQty, txtRate, txtDisper, txtDisAmt and txtFreeqty fields, so
     * calcution(View) and the save handler can reach them after this method returns.
     */
    void showaddProduct() {
        View view = LayoutInflater.from(getActivity())
                .inflate(R.layout.bottom_sheet, null);
        itemmasterList=MainActivity.roomRepository.getAllitemmaster(MainActivity.CompanyRefid);

        // Each call points these fields at the views of the newly inflated dialog, replacing the
        // views of any earlier dialog.
        txtQty=(EditText)view.findViewById(R.id.qty);
        txtRate=(EditText)view.findViewById(R.id.rate);
        txtDisper=(EditText)view.findViewById(R.id.disper);
        txtDisAmt=(EditText)view.findViewById(R.id.disamt);
        txtFreeqty=(EditText)view.findViewById(R.id.freeqty);
        txtQty.setText("");
        // Together with SOFT_INPUT_STATE_VISIBLE below, the keyboard opens with the cursor in the
        // quantity field.
        txtQty.requestFocus();
        txtDisper.setText("0");
        txtDisAmt.setText("0");
        txtFreeqty.setText("0");
        // A product whose sale rate is 0 leaves the rate field empty, so the Add handler's
        // empty-rate check asks for a rate.
        if(selectitemmasterList.getSalerate()!=0)
        txtRate.setText(String.valueOf(selectitemmasterList.getSalerate()));
        else
            txtRate.setText("");
        // Holds the product's stored rate until calcution replaces it with the rate typed in the
        // dialog.
        SaleRate=selectitemmasterList.getSalerate();



        // Not cancelable, so only Add or Cancel close it. Builder buttons close the dialog after
        // their handler runs, so a return after a validation toast still closes it and the values
        // typed are lost.
        final androidx.appcompat.app.AlertDialog dialog = new androidx.appcompat.app.AlertDialog.Builder(getActivity())
                .setView(view)
                .setTitle(selectitemmasterList.getItemname())
                .setCancelable(false)
                .setPositiveButton("Add", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                      // Guards against the selection having been cleared since the dialog opened.
                      if(selectitemmasterList!=null) {
                          if(txtQty.getText().toString().trim().equalsIgnoreCase("")){
                              Toast.makeText(getActivity(),"Enter Quantity",Toast.LENGTH_LONG).show();
                              return;
                          }
                          if (txtRate.getText().toString().trim().equalsIgnoreCase("")) {
                              Toast.makeText(getActivity(), "Enter Rate", Toast.LENGTH_LONG).show();
                              return;
                          }
                          // Must run before the line is built, because every amount below is read
                          // from the fields this call sets.
                          calcution(view);
                          // Clearing the search box fires its watcher, which filters the product
                          // list with empty text.
                          tvserach.setText("");
                          SaleDetailsClass obj=new SaleDetailsClass();
                          obj.setProductname(selectitemmasterList.getItemname());
                          obj.setProductrefid(selectitemmasterList.getId());
                          if(txtQty.getText().toString().trim().equalsIgnoreCase("")) {
                              obj.setQty(0.0f);
                              Toast.makeText(getActivity(), "Enter Quantity", Toast.LENGTH_LONG).show();
                              return;
                          }
                          else
                          obj.setQty(Float.parseFloat(txtQty.getText().toString().trim()));
                          obj.setMrp(selectitemmasterList.getMrp());
                          // In Inclusive mode, and when the tax type is neither Inclusive nor
                          // Exclusive, Rate has been turned into a pre-tax per-unit rate by
                          // calcution. The rate as typed is saved in withouttaxrate from SaleRate.
                          obj.setSalerate(Rate);
                          obj.setDiscper(Disper);
                          obj.setGrossrate(GrossRate);
                          obj.setDiscamt(DisAmt);
                          obj.setWithouttaxrate(SaleRate);
                          obj.setPurchaserate(freeqtynew);
                          // Tax percentages come from the product master, while the amounts come
                          // from calcution.
                          obj.setGstper(selectitemmasterList.getGst());
                          obj.setGstamt(GSTAmt);
                          obj.setCessper(selectitemmasterList.getCess());
                          obj.setCessamt(CESSAmt);
                          obj.setSplcessper(selectitemmasterList.getSplcess());
                          obj.setSplcessamt(SPLCESSAmt);
                          obj.setCtamt(CTAmt);
                          obj.setStamt(STAmt);
                          // A new line is always appended, so adding the same product twice gives
                          // two separate lines.
                          saleDetailsClassList.add(obj);
                          // Same formula as refreshAmount: each line's gross amount plus CT, ST,
                          // cess and special cess, minus discount, followed by the same rounding
                          // to a whole amount.
                          Float NetAmt=0.0f;
                          for (int i=0;i<saleDetailsClassList.size();i++)
                          {
                              Float GAmt=saleDetailsClassList.get(i).getGrossAmt();
                              Float disamt=saleDetailsClassList.get(i).getDiscamt();
                              Float Ct=saleDetailsClassList.get(i).getCtamt();
                              Float St=saleDetailsClassList.get(i).getStamt();
                              Float Cess=saleDetailsClassList.get(i).getCessamt();
                              Float Splcess=saleDetailsClassList.get(i).getSplcessamt();
                              Float Net=GAmt+Ct+St+Cess+Splcess-disamt;
                              NetAmt=NetAmt+Net;
                          }
                          NetAmt = new BigDecimal(NetAmt).setScale(2, RoundingMode.HALF_UP).floatValue();


                          Float Coinage = new BigDecimal(NetAmt).setScale(0, RoundingMode.HALF_UP).floatValue()
                                  - new BigDecimal(NetAmt).setScale(2, RoundingMode.HALF_UP).floatValue();
                          Coinage = new BigDecimal(Coinage).setScale(2, RoundingMode.HALF_UP).floatValue();
                          NetAmt=NetAmt+Coinage;

                          lbltotalamt.setText("Total Amt : "+String.format("%.2f",NetAmt));
                          // Cleared after a successful add; the early returns above keep it set.
                          selectitemmasterList=null;

                          recyclerViewOrder.getAdapter().notifyDataSetChanged();
                      }

                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .create();
        // Set on the window after create and before show, so the keyboard appears as soon as the
        // dialog opens.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        dialog.show();
    }
    /**
     * Add-dialog fields are null until showaddProduct first runs, and the save handler checks
     * this. txtremarks belongs to the main layout and is bound in onCreateView.
     */
    EditText txtQty,txtRate,txtDisper,txtDisAmt,txtFreeqty,txtremarks;
    /**
     * Scratch values shared by both calcution overloads. Each call overwrites them, and they keep
     * the values of the last call until the next one.
     */
    Float Qty=1.0f,Rate=0.0f,SaleRate=0.0f,Disper=0.0f,DisAmt=0.0f,Amt=0.0f;
    /**
     * Opens an update dialog for an existing line. The rate is prefilled with the line's
     * withouttaxrate, which holds the rate as typed when the line was made. On Update the old line
     * is replaced by a new one built from calcution(View, SaleDetailsClass).
     */
    void showUpdateProduct(SaleDetailsClass item) {
        View view = LayoutInflater.from(getActivity())
                .inflate(R.layout.orderupdate, null);
        EditText etAmt = (EditText) view.findViewById(R.id.rate);
        // etAmt and etrate look up the same view id, so they are one field and both writes put the
        // same value in it.
        etAmt.setText(String.valueOf(item.getWithouttaxrate()));
        EditText etqty=(EditText)view.findViewById(R.id.qty);
        etqty.setText(String.valueOf(item.getQty()));
        EditText etrate = (EditText) view.findViewById(R.id.rate);
        EditText etdisamt = (EditText) view.findViewById(R.id.disamt);
        EditText etdisper = (EditText) view.findViewById(R.id.disper);
        LinearLayout layout=(LinearLayout)view.findViewById(R.id.imagelayout);
        etrate.setText(String.valueOf(item.getWithouttaxrate()));
        etdisamt.setText(String.valueOf(item.getDiscamt()));
        etdisper.setText(String.valueOf(item.getDiscper()));
        new androidx.appcompat.app.AlertDialog.Builder(getActivity())
                .setView(view)
                .setTitle(item.getProductname())
                .setCancelable(false)
                .setPositiveButton("Update", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // product is the very object stored in the list, so the setters below
                        // change the listed line before any validation.
                        SaleDetailsClass product = item;
                        // A field that does not parse stops the update. Fields set before the
                        // failing one keep their new values, and the rest keep their old ones.
                        try {
                            if(etqty.getText().toString().trim().equalsIgnoreCase(""))
                            {
                                product.setQty(0.0f);
                            }else {
                                product.setQty(Float.parseFloat(etqty.getText().toString().trim()));

                            }
                            // An empty or non-numeric rate makes Float.valueOf throw, and the
                            // catch below shows the toast.
                            product.setSalerate(Float.valueOf(etAmt.getText().toString().trim()));
                            if(!etdisamt.getText().toString().equalsIgnoreCase("") ){
                                product.setDiscamt(Float.valueOf(etdisamt.getText().toString().trim()));
                            }
                            else
                                product.setDiscamt(0.0f);
                            if (etdisper.getText().toString().isEmpty()) {
                                product.setDiscper(0.0f);
                            } else {
                                product.setDiscper(Float.valueOf(etdisper.getText().toString().trim()));
                            }


                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(getActivity(),"Please Enter Valid Rate",Toast.LENGTH_LONG).show();
                            return;
                        }
                        // Zero quantity or rate is rejected after parsing, so these checks also
                        // catch a typed 0.
                        if(product.getQty()==0)
                        {
                            Toast.makeText(getActivity(),"Please Enter Qty",Toast.LENGTH_LONG).show();
                            return;
                        }
                        if(product.getSalerate()==0)
                        {
                            Toast.makeText(getActivity(),"Please Enter Valid Rate",Toast.LENGTH_LONG).show();
                            return;
                        }
                        // calcution reads quantity, rate and discounts from product, where an
                        // empty discount field is already 0.
                        calcution(view,product);
                        // The old line is removed and the new one is appended, so an updated line
                        // moves to the end of the order list.
                        saleDetailsClassList.remove(product);
                        SaleDetailsClass obj=new SaleDetailsClass();
                        obj.setProductname(item.getProductname());
                        obj.setProductrefid(item.getProductrefid());
                        obj.setQty(Qty);
                        obj.setMrp(item.getMrp());
                        obj.setSalerate(Rate);
                        obj.setDiscper(Disper);
                        // item's sale rate was set to the typed rate at the start of this handler,
                        // so withouttaxrate again holds the rate as typed, just as it does on the
                        // Add path.
                        obj.setWithouttaxrate(item.getSalerate());
                        obj.setGrossrate(GrossRate);
                        obj.setDiscamt(DisAmt);
                        // Purchase rate and tax percentages carry over from the old line, so an
                        // update never reads the product master.
                        obj.setPurchaserate(item.getPurchaserate());
                        obj.setGstper(item.getGstper());
                        obj.setGstamt(GSTAmt);
                        obj.setCessper(item.getCessper());
                        obj.setCessamt(CESSAmt);
                        obj.setSplcessper(item.getSplcessper());
                        obj.setSplcessamt(SPLCESSAmt);
                        obj.setCtamt(CTAmt);
                        obj.setStamt(STAmt);
                        saleDetailsClassList.add(obj);
                        // Recalculates the whole bill total with the same formula and rounding as
                        // refreshAmount.
                        Float NetAmt=0.0f;
                        for (int i=0;i<saleDetailsClassList.size();i++)
                        {
                            Float GAmt=saleDetailsClassList.get(i).getGrossAmt();
                            Float disamt=saleDetailsClassList.get(i).getDiscamt();
                            Float Ct=saleDetailsClassList.get(i).getCtamt();
                            Float St=saleDetailsClassList.get(i).getStamt();
                            Float Cess=saleDetailsClassList.get(i).getCessamt();
                            Float Splcess=saleDetailsClassList.get(i).getSplcessamt();
                            Float Net=GAmt+Ct+St+Cess+Splcess-disamt;
                            NetAmt=NetAmt+Net;
                        }
                        NetAmt = new BigDecimal(NetAmt).setScale(2, RoundingMode.HALF_UP).floatValue();


                        Float Coinage = new BigDecimal(NetAmt).setScale(0, RoundingMode.HALF_UP).floatValue()
                                - new BigDecimal(NetAmt).setScale(2, RoundingMode.HALF_UP).floatValue();
                        Coinage = new BigDecimal(Coinage).setScale(2, RoundingMode.HALF_UP).floatValue();
                        NetAmt=NetAmt+Coinage;

                        lbltotalamt.setText("Total Amt : "+String.format("%.2f",NetAmt));
                        recyclerViewOrder.getAdapter().notifyDataSetChanged();

                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .create()
                .show();
    }
    // Computes rate, discount and tax amounts for a new line; the formula depends on the company's tax type
    public void calcution(View view)
    {
        // Qty is reset to 1 first. On an empty quantity the method returns before the other fields
        // are touched, so they keep the results of the previous call. The Add handler checks the
        // quantity before it calls this.
        Qty=1.0f;
         // Points the shared fields at the views of the dialog passed in, which for the Add path
         // are the same views showaddProduct bound.
         txtQty=(EditText)view.findViewById(R.id.qty);
         txtRate=(EditText)view.findViewById(R.id.rate);
         txtDisper=(EditText)view.findViewById(R.id.disper);
         txtDisAmt=(EditText)view.findViewById(R.id.disamt);
        if(txtQty.getText().toString().trim().equalsIgnoreCase(""))
        {
            Toast.makeText(getActivity(),"Enter Quantity",Toast.LENGTH_LONG).show();
            return;
        }
        else
            Qty=Float.parseFloat(txtQty.getText().toString());
        // Float.parseFloat ignores surrounding whitespace; the Add handler has already rejected an
        // empty rate.
        Rate=Float.parseFloat(txtRate.getText().toString());
        // txtFreeqty is the field set by showaddProduct and is not looked up here. An emptied free
        // quantity or discount field counts as 0, as in the update dialog.
        freeqtynew=txtFreeqty.getText().toString().trim().isEmpty()?0.0f:Float.parseFloat(txtFreeqty.getText().toString());
        // Keeps the rate as typed before the branches below may change Rate; the Add handler saves
        // it as withouttaxrate.
        SaleRate=Rate;
        Disper=txtDisper.getText().toString().trim().isEmpty()?0.0f:Float.parseFloat(txtDisper.getText().toString());
        DisAmt=txtDisAmt.getText().toString().trim().isEmpty()?0.0f:Float.parseFloat(txtDisAmt.getText().toString());
        Amt=0.0f;
        // Uses the tax type of the first entry in MainActivity.companyList, so that list must not
        // be empty. Any value other than "Inclusive" or "Exclusive" takes this branch, which
        // treats the typed rate as tax-inclusive and takes the tax out of the discounted amount.
        if(!MainActivity.companyList.get(0).getTaxtype().equals("Inclusive") && !MainActivity.companyList.get(0).getTaxtype().equals("Exclusive"))
        {
            // The special cess is a fixed amount per unit, so it is taken off the unit rate before
            // the amount is worked out.
            Rate=Rate-selectitemmasterList.getSplcess();
                Amt=Rate*Qty;
                // A non-zero percentage wins and replaces any typed discount amount. Otherwise the
                // percentage is worked out from the amount: with Amt 300 and DisAmt 45, Disper
                // becomes 15.00; with Disper 10 it is DisAmt 30.00.
                if(Disper!=0)
                {
                    DisAmt=(Amt*(Disper/100));
                    DisAmt = new BigDecimal(DisAmt).setScale(2, RoundingMode.HALF_UP).floatValue();
                }
                else if(Amt!=0){
                    // Only a non-zero Amt is divided by: a zero rate or quantity keeps Disper at 0,
                    // as NaN or Infinity would make new BigDecimal throw NumberFormatException.
                    Disper=((DisAmt/Amt))*100;
                    Disper = new BigDecimal(Disper).setScale(2, RoundingMode.HALF_UP).floatValue();
                }
                Float GSTAMT=0.0f;
                Float GSTCESS=selectitemmasterList.getGst()+selectitemmasterList.getCess();
                // Net amount after discount, without GST and cess. For example: rate 120, special
                // cess 2, qty 2, GST 18, cess 0, no discount gives Rate 118, Amt 236 and
                // LandingCost 200; GST is then 36.00, split into CT 18.00 and ST 18.00, with
                // special cess 4.00.
                Float LandingCost=((Amt-DisAmt)/((GSTCESS/100)+1));
                GSTAMT=(LandingCost*(selectitemmasterList.getGst()/100));
                GSTAMT = new BigDecimal(GSTAMT).setScale(2, RoundingMode.HALF_UP).floatValue();
                CESSAmt=(LandingCost*(selectitemmasterList.getCess()/100));
                CESSAmt = new BigDecimal(CESSAmt).setScale(2, RoundingMode.HALF_UP).floatValue();
                SPLCESSAmt=selectitemmasterList.getSplcess()*Qty;
                SPLCESSAmt= new BigDecimal(SPLCESSAmt).setScale(2, RoundingMode.HALF_UP).floatValue();
                GSTAmt=GSTAMT;
                // The per-unit gross rate is worked out from Amt before discount; in the example
                // above, 236 / 1.18 / 2 is about 100.
                Rate=((Amt)/(((selectitemmasterList.getGst()+selectitemmasterList.getCess())/100)+1))/Qty;
                GrossRate=Rate;
                // Each half of the rounded GST is rounded on its own, so CT plus ST can differ
                // from GSTAmt by a cent. With zero GST both halves are 0.
                if(selectitemmasterList.getGst()!=0)
                {
                    CTAmt=(GSTAMT/2);
                    CTAmt = new BigDecimal(CTAmt).setScale(2, RoundingMode.HALF_UP).floatValue();
                    STAmt=(GSTAMT/2);
                    STAmt = new BigDecimal(STAmt).setScale(2, RoundingMode.HALF_UP).floatValue();
                }
                else
                {
                    CTAmt=0.0f;
                    STAmt=0.0f;
                }



        }
        else {

            // Inclusive takes off the special cess per unit and then divides by 1 plus the GST and
            // cess rates to get the pre-tax unit rate, for example 112 at 12% GST gives 100.
            // Exclusive uses the typed rate as the pre-tax rate.
            if (MainActivity.companyList.get(0).getTaxtype().equals("Inclusive"))
            {
                Rate=(Rate-selectitemmasterList.getSplcess())/(((selectitemmasterList.getGst()+selectitemmasterList.getCess())/100)+1);
            }
            // From here on both modes work on the pre-tax rate. Amt, the discount and the taxes
            // are based on Rate times Qty.
            Amt=Rate*Qty;
            if(Disper!=0)
            {
                DisAmt=(Amt*(Disper/100));
                DisAmt = new BigDecimal(DisAmt).setScale(2, RoundingMode.HALF_UP).floatValue();

            }
            else if(Amt!=0){
                Disper=((DisAmt/Amt))*100;
                Disper = new BigDecimal(Disper).setScale(2, RoundingMode.HALF_UP).floatValue();
            }
            Float GSTAMT=0.0f;
            Float CESSAMT=0.0f;
            GrossRate=Rate;
            // GST is charged on the discounted pre-tax amount. For example: Rate 100, Qty 3 and
            // DisAmt 30 at 12% give (300 - 30) * 0.12 = 32.40.
            GSTAMT=(((GrossRate*Qty)-DisAmt)*(selectitemmasterList.getGst()/100));
            GSTAMT = new BigDecimal(GSTAMT).setScale(2, RoundingMode.HALF_UP).floatValue();
            CESSAMT=(((Rate*Qty)-DisAmt)*(selectitemmasterList.getCess()/100));
            CESSAMT = new BigDecimal(CESSAMT).setScale(2, RoundingMode.HALF_UP).floatValue();
            SPLCESSAmt=selectitemmasterList.getSplcess()*Qty;
            SPLCESSAmt= new BigDecimal(SPLCESSAmt).setScale(2, RoundingMode.HALF_UP).floatValue();
            GSTAmt=GSTAMT;
            CESSAmt=CESSAMT;
            // In this branch CT and ST are each worked out from half the GST rate rather than by
            // halving GSTAMT; in the example above each is 270 * 0.06 = 16.20. A zero GST rate
            // gives 0.
            CTAmt=(((Rate*Qty)-DisAmt)*((selectitemmasterList.getGst()/2)/100));
            CTAmt = new BigDecimal(CTAmt).setScale(2, RoundingMode.HALF_UP).floatValue();
            STAmt=(((Rate*Qty)-DisAmt)*((selectitemmasterList.getGst()/2)/100));
            STAmt = new BigDecimal(STAmt).setScale(2, RoundingMode.HALF_UP).floatValue();
        }
    }
    // Recomputes the amounts of an existing order line
    public void calcution(View view,SaleDetailsClass item)
    {
        // Overwritten from item straight away; the fields below are rebound to the update dialog's
        // views, so afterwards they point at that layout rather than the Add dialog.
        Qty=1.0f;
         txtQty=(EditText)view.findViewById(R.id.qty);
         txtRate=(EditText)view.findViewById(R.id.rate);
         txtDisper=(EditText)view.findViewById(R.id.disper);
         txtDisAmt=(EditText)view.findViewById(R.id.disamt);
            // The update handler has parsed the fields into item and rejected a quantity of 0,
            // which covers an empty field.
            Qty=item.getQty();
        // The update handler has just set the line's sale rate from the typed rate, so this
        // matches what calcution(View) reads from the rate field.
        Rate=item.getSalerate();
        SaleRate=Rate;
        Disper=item.getDiscper();
        DisAmt=item.getDiscamt();
        Amt=0.0f;
        // Uses the same split on the company tax type as calcution(View), but the GST, cess and
        // special cess rates come from the line's stored percentages, so it does not need
        // selectitemmasterList.
        if(!MainActivity.companyList.get(0).getTaxtype().equals("Inclusive") && !MainActivity.companyList.get(0).getTaxtype().equals("Exclusive"))
        {
                // The stored special cess per unit is taken off the rate and later multiplied by
                // Qty, as with the product master value in calcution(View).
                Rate=Rate-item.getSplcessper();
                Amt=Rate*Qty;
                if(Disper!=0)
                {
                    DisAmt=(Amt*(Disper/100));
                    DisAmt = new BigDecimal(DisAmt).setScale(2, RoundingMode.HALF_UP).floatValue();
                }
                else{
                    Disper=((DisAmt/Amt))*100;
                    Disper = new BigDecimal(Disper).setScale(2, RoundingMode.HALF_UP).floatValue();
                }
                // As in calcution(View), the net amount is divided by the combined GST + cess rate
                // and each tax is that landing cost times its own rate.
                Float LandingCost=((Amt-DisAmt)/(((item.getGstper()+item.getCessper())/100)+1));
                GSTAmt=(LandingCost*(item.getGstper()/100));
                GSTAmt = new BigDecimal(GSTAmt).setScale(2, RoundingMode.HALF_UP).floatValue();
                CESSAmt=(LandingCost*(item.getCessper()/100));
                CESSAmt = new BigDecimal(CESSAmt).setScale(2, RoundingMode.HALF_UP).floatValue();
                SPLCESSAmt=item.getSplcessper()*Qty;
                SPLCESSAmt= new BigDecimal(SPLCESSAmt).setScale(2, RoundingMode.HALF_UP).floatValue();
                // The per-unit gross rate is worked out from the amount before discount, as in
                // calcution(View).
                Rate=((Amt)/(((item.getGstper()+item.getCessper())/100)+1))/Qty;
                GrossRate=Rate;
                if(item.getGstper()!=0)
                {
                    CTAmt=(GSTAmt/2);
                    CTAmt = new BigDecimal(CTAmt).setScale(2, RoundingMode.HALF_UP).floatValue();
                    STAmt=(GSTAmt/2);
                    STAmt = new BigDecimal(STAmt).setScale(2, RoundingMode.HALF_UP).floatValue();
                }
                else
                {
                    CTAmt=0.0f;
                    STAmt=0.0f;
                }
        }
        else {

            // As in calcution(View): Inclusive turns the typed rate into a pre-tax rate, Exclusive
            // uses it as it is.
            if (MainActivity.companyList.get(0).getTaxtype().equals("Inclusive")) {
                Rate = (Rate - item.getSplcessper()) / (((item.getGstper() + item.getCessper()) / 100) + 1);
            }
            Amt = Rate * Qty;
            if (Disper != 0) {
                DisAmt = (Amt * (Disper / 100));
                DisAmt = new BigDecimal(DisAmt).setScale(2, RoundingMode.HALF_UP).floatValue();
            } else {
                Disper = ((DisAmt / Amt)) * 100;
                Disper = new BigDecimal(Disper).setScale(2, RoundingMode.HALF_UP).floatValue();
            }
            GrossRate = Rate;
            // GST and cess are charged on the discounted amount; CT and ST each use half the
            // line's GST rate.
            GSTAmt = (((GrossRate * Qty) - DisAmt) * (item.getGstper() / 100));
            GSTAmt = new BigDecimal(GSTAmt).setScale(2, RoundingMode.HALF_UP).floatValue();
            CESSAmt = (((Rate * Qty) - DisAmt) * (item.getCessper() / 100));
            CESSAmt = new BigDecimal(CESSAmt).setScale(2, RoundingMode.HALF_UP).floatValue();
            SPLCESSAmt = item.getSplcessper() * Qty;
            SPLCESSAmt = new BigDecimal(SPLCESSAmt).setScale(2, RoundingMode.HALF_UP).floatValue();
            CTAmt = (((Rate * Qty) - DisAmt) * ((item.getGstper() / 2) / 100));
            CTAmt = new BigDecimal(CTAmt).setScale(2, RoundingMode.HALF_UP).floatValue();
            STAmt = (((Rate * Qty) - DisAmt) * ((item.getGstper() / 2) / 100));
            STAmt = new BigDecimal(STAmt).setScale(2, RoundingMode.HALF_UP).floatValue();
        }
    }

//<editor-fold desc="/*SaleMaster Save */">
    private View.OnClickListener SaveSaleMaster = new View.OnClickListener() {
        // Asks for confirmation through the shared MainActivity.builder. On Yes it totals the
        // lines, writes the master and detail rows, resets this screen and goes back to
        // Customerfragment. The message and both buttons are set again on each click, so the
        // builder only shows this handler's choices.
        @Override
        public void onClick(View v) {

            MainActivity.builder.setMessage("Do you want Save Order ?");
            MainActivity.builder.setCancelable(false);
            MainActivity.builder.setPositiveButton(
                    "Yes",
                    new DialogInterface.OnClickListener() {
                        @TargetApi(Build.VERSION_CODES.O)
                        @RequiresApi(api = Build.VERSION_CODES.O)
                        public void onClick(DialogInterface dialog, int id) {
                            // With no lines nothing is written and no message is shown; the dialog
                            // just closes.
                            if(saleDetailsClassList.size()!=0) {
                                // Defaults are a CASH sale. The credit box switches the payment
                                // type to CREDIT and the estimate box switches the bill type to
                                // Estimate; the two are independent.
                                String saletype="CASH";
                                String selectedRadioButton="Sale";
                                if(chck_creit.isChecked())
                                {
                                    saletype="CREDIT";
                                }
                                if(chkestimate.isChecked())
                                {
                                    selectedRadioButton="Estimate";
                                }
                                // Checked before anything is written, so a bill without a customer
                                // is never saved.
                                if(Customerfragment.selectcustomerList==null)
                                {
                                    Toast.makeText(getContext(), "Select Vaild Customer !!!.", Toast.LENGTH_SHORT).show();
                                    return;
                                }

                                Date date=null;
                                try {
                                    // Formatting today's date and parsing it back keeps only the
                                    // day, so date is midnight of the current day in the default
                                    // time zone. If parsing fails, date stays null.
                                    String objdate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(
                                            new Date());
                                    SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy-MM-dd");
                                    date = formatter1.parse(objdate);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }

                                // The bill number is Refno from the first row of this query plus
                                // one, or 1 when that Refno is null. The query must return at
                                // least one row.
                                objmaxtoken=MainActivity.roomRepository.getmaxsaleNo(date);
                                Tno= objmaxtoken.get(0).getRefno();
                                if(Tno==null)
                                    Tno=0;
                                Tno++;
                                // These locals shadow the fields with the same names, so the
                                // totals here do not change the results of the last calcution
                                // call.
                                Float GrossAmt=0.0f;
                                Float DiscAmt=0.0f;
                                Float GstAmt=0.0f;
                                Float CESSAmt=0.0f;
                                Float SPLCESSAmt=0.0f;
                                Float STAmt=0.0f;
                                Float CTAmt=0.0f;
                                for (int i=0;i<saleDetailsClassList.size();i++)
                                {
                                    // The gross total uses each line's saved sale rate times
                                    // quantity. On the Add path that rate is the pre-tax rate from
                                    // calcution, not the rate as typed.
                                    GrossAmt+=saleDetailsClassList.get(i).getSalerate()*saleDetailsClassList.get(i).getQty();
                                    DiscAmt+=saleDetailsClassList.get(i).getDiscamt();
                                    GstAmt+=saleDetailsClassList.get(i).getGstamt();
                                    CESSAmt+=saleDetailsClassList.get(i).getCessamt();
                                    SPLCESSAmt+=saleDetailsClassList.get(i).getSplcessamt();
                                    CTAmt+=saleDetailsClassList.get(i).getCtamt();
                                    STAmt+=saleDetailsClassList.get(i).getStamt();
                                }
                                // GST enters the net total as CT plus ST; GstAmt is summed
                                // separately and only saved on the master.
                                Float TotalNWAmt=((GrossAmt-DiscAmt)+CTAmt+STAmt+CESSAmt+SPLCESSAmt);
                                // As in refreshAmount, the total is rounded to 2 places first.
                                // For example, 99.5 gives Coinage 0.50 and a net of 100.00, and
                                // 250.30 gives -0.30 and a net of 250.00.
                                TotalNWAmt = new BigDecimal(TotalNWAmt).setScale(2, RoundingMode.HALF_UP).floatValue();
                                // Coinage is the difference between the total rounded to whole
                                // units and the total at 2 places, so adding it gives a whole net
                                // amount.
                                Float Coinage = new BigDecimal(TotalNWAmt).setScale(0, RoundingMode.HALF_UP).floatValue()
                                        - new BigDecimal(TotalNWAmt).setScale(2, RoundingMode.HALF_UP).floatValue();
                                Float NetAmt=TotalNWAmt+Coinage;
                                // A new GUID is made for each save and links the master row to its
                                // detail rows. An edited bill also gets a new one, because its old
                                // rows are deleted first.
                                String Refidguidid= UUID.randomUUID().toString();
                                // 0 means a new bill. Any other value replaces the bill loaded
                                // into SaleMasterEditList, keeping its reference number and bill
                                // date.
                                if (MainActivity.EditTid == 0) {
                                    SaleMaster saleMaster = new SaleMaster(
                                            Tno,
                                            date,
                                            Customerfragment.selectcustomerList.getCustomername(),
                                            Customerfragment.selectcustomerList.getId(),
                                            GrossAmt,
                                            DiscAmt,
                                            0.0f,
                                            GstAmt,
                                            Coinage,
                                            NetAmt,
                                            0,
                                            saletype,
                                            CTAmt,
                                            STAmt,
                                            MainActivity.LoginCashierid,
                                            Refidguidid,
                                            txtremarks.getText().toString(),
                                            MainActivity.CompanyRefid,
                                            CESSAmt,
                                            SPLCESSAmt,
                                            selectedRadioButton
                                    );
                                    MainActivity.roomRepository.insertSaleMaster(saleMaster);
                                    // Detail rows for a new bill are written in product-name
                                    // order. The field is replaced by a new sorted list; the edit
                                    // path keeps the lines in their on-screen order.
                                    saleDetailsClassList = saleDetailsClassList.stream()
                                            .sorted(Comparator.comparing(SaleDetailsClass::getProductname))
                                            .collect(Collectors.toList()); // This exist in Java 8
                                    for (int i = 0; i < saleDetailsClassList.size(); i++) {
                                        float withourraterate=saleDetailsClassList.get(i).getWithouttaxrate();
                                        float purrate=saleDetailsClassList.get(i).getPurchaserate();
                                        SaleDetails saleDetails = new SaleDetails(
                                                Tno,
                                                date,
                                                saleDetailsClassList.get(i).getProductrefid(),
                                                saleDetailsClassList.get(i).getProductname(),
                                                saleDetailsClassList.get(i).getQty(),
                                                saleDetailsClassList.get(i).getSalerate(),
                                                saleDetailsClassList.get(i).getDiscper(),
                                                saleDetailsClassList.get(i).getDiscamt(),
                                                saleDetailsClassList.get(i).getGstamt(),
                                                saleDetailsClassList.get(i).getGstper(),
                                                saleDetailsClassList.get(i).getCtamt(),
                                                saleDetailsClassList.get(i).getStamt(),
                                                saleDetailsClassList.get(i).getMrp(),
                                                saleDetailsClassList.get(i).getLandingcost(),
                                                saleDetailsClassList.get(i).getWithouttaxrate(),
                                                purrate,
                                                Refidguidid,
                                                saleDetailsClassList.get(i).getGrossrate(),
                                                MainActivity.CompanyRefid,
                                                saleDetailsClassList.get(i).getCessper(),
                                                saleDetailsClassList.get(i).getSplcessper(),
                                                saleDetailsClassList.get(i).getCessamt(),
                                                saleDetailsClassList.get(i).getSplcessamt()

                                        );
                                        // The without-tax and purchase rates are written through
                                        // the constructor and again through these setters, both
                                        // from the locals taken above.
                                        saleDetails.setWithouttaxrate(withourraterate);
                                        saleDetails.setPurchaserate(purrate);
                                        MainActivity.roomRepository.insertSaleDetails(saleDetails);
                                    }
                                    // Only a new bill stores a Sequence row, with its number, the
                                    // date and the text "Sale", even for estimates. An edited bill
                                    // keeps EditRefNo and stores none.
                                    Sequence sequence = new Sequence(Tno, date, "Sale");
                                    MainActivity.roomRepository.insertSequence(sequence);
                                } else {
                                    // The old master and detail rows are deleted by the edited
                                    // bill's GUID before the new ones are written under the new
                                    // GUID.
                                    MainActivity.roomRepository.deleteSalemastersingle(MainActivity.SaleMasterEditList.get(0).getRefguidid());
                                    MainActivity.roomRepository.deletesaledetailssingle(MainActivity.SaleMasterEditList.get(0).getRefguidid());
                                    SaleMaster saleMaster = new SaleMaster(
                                            MainActivity.EditRefNo,
                                            MainActivity.SaleMasterEditList.get(0).getBilldate(),
                                            Customerfragment.selectcustomerList.getCustomername(),
                                            Customerfragment.selectcustomerList.getId(),
                                            GrossAmt,
                                            DiscAmt,
                                            0.0f,
                                            GstAmt,
                                            Coinage,
                                            NetAmt,
                                            0,
                                            saletype,
                                            CTAmt,
                                            STAmt,
                                            MainActivity.LoginCashierid,
                                            Refidguidid,
                                            txtremarks.getText().toString(),
                                            MainActivity.CompanyRefid,
                                            CESSAmt,
                                            SPLCESSAmt,
                                            selectedRadioButton
                                    );
                                    MainActivity.roomRepository.insertSaleMaster(saleMaster);
                                    for (int i = 0; i < saleDetailsClassList.size(); i++) {
                                        float withourraterate=saleDetailsClassList.get(i).getWithouttaxrate();
                                        float purrate=saleDetailsClassList.get(i).getPurchaserate();
                                        SaleDetails saleDetails = new SaleDetails(
                                                MainActivity.EditRefNo,
                                                MainActivity.SaleMasterEditList.get(0).getBilldate(),
                                                saleDetailsClassList.get(i).getProductrefid(),
                                                saleDetailsClassList.get(i).getProductname(),
                                                saleDetailsClassList.get(i).getQty(),
                                                saleDetailsClassList.get(i).getSalerate(),
                                                saleDetailsClassList.get(i).getDiscper(),
                                                saleDetailsClassList.get(i).getDiscamt(),
                                                saleDetailsClassList.get(i).getGstamt(),
                                                saleDetailsClassList.get(i).getGstper(),
                                                saleDetailsClassList.get(i).getCtamt(),
                                                saleDetailsClassList.get(i).getStamt(),
                                                saleDetailsClassList.get(i).getMrp(),
                                                saleDetailsClassList.get(i).getLandingcost(),
                                                withourraterate,
                                                purrate,
                                                Refidguidid,
                                                saleDetailsClassList.get(i).getGrossrate(),
                                                MainActivity.CompanyRefid,
                                                saleDetailsClassList.get(i).getCessper(),
                                                saleDetailsClassList.get(i).getSplcessper(),
                                                saleDetailsClassList.get(i).getCessamt(),
                                                saleDetailsClassList.get(i).getSplcessamt()

                                        );
                                        saleDetails.setWithouttaxrate(withourraterate);
                                        saleDetails.setPurchaserate(purrate);
                                        MainActivity.roomRepository.insertSaleDetails(saleDetails);
                                    }
                                    // Resetting the edit state makes the next bill opened on this
                                    // screen a new one.
                                    MainActivity.EditRefNo=0;
                                    MainActivity.EditTid = 0;
                                }
                                Toast.makeText(getContext(), "Bill Saved Sucessfully !!!.", Toast.LENGTH_SHORT).show();
                                // Clears the list and the label shown on screen, since the save
                                // has finished.
                                saleDetailsClassList.clear();
                                lbltotalamt.setText("Total Amt : " + "0.00");


                                selectitemmasterList = null;
                                // The Add-dialog fields exist only once showaddProduct has run, so
                                // they are reset only when they are bound.
                                if (txtQty != null) {
                                    txtQty.setText("");
                                    txtDisper.setText("");
                                    txtDisAmt.setText("");
                                    txtRate.setText("");
                                    SaleRate = 0.0f;
                                }


                                // Replaces the customer-name title with the name read from
                                // MainActivity.prefConfig.
                                MainActivity.toolbar.setTitle(MainActivity.prefConfig.readname());
                                recyclerViewOrder.getAdapter().notifyDataSetChanged();
                                // Goes back to customer selection, with this fragment left on the
                                // back stack.
                                replaceFragment(new Customerfragment());
                            }
                        }
                    });

            // No only closes the dialog and leaves the bill as it is.
            MainActivity.builder.setNegativeButton("No",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {

                        }
                    });


            // create() uses the builder's current settings, which is why the message and buttons
            // above are set first on each click.
            AlertDialog alert = MainActivity.builder.create();
            alert.setTitle("Agencies Billing-POS");
            alert.show();

        }
    };
//</editor-fold>
    public void replaceFragment(Fragment someFragment) {
        // Replaces whatever is in fragment_container and adds the change to the back stack, so
        // Back returns to the screen it replaced.
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_container, someFragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }
}
