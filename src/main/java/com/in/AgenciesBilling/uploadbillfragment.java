/*
 * Shows the current company's locally stored sale bills in a grid with their rounded net total,
 * and lets the user edit, delete or upload them. Bills come from MainActivity.roomRepository,
 * filtered by MainActivity.CompanyRefid. Editing hands the bill's upload rows to Customerfragment
 * through MainActivity's static fields. Deleting removes the bill's master, detail and
 * amount-detail rows, and uploading posts all upload rows through MainActivity.imyapi. Every
 * confirmation reuses the shared MainActivity.builder, so each flow sets its message and buttons
 * again before creating a dialog. A successful real upload clears the local sale rows and reloads
 * the grid, while the test upload never deletes anything.
 */
package com.in.AgenciesBilling;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.in.AgenciesBilling.Model.SaleMaster;
import com.in.AgenciesBilling.ModelClass.SaleMasterUpload;
import com.in.AgenciesBilling.adapter.UploadsaleAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class uploadbillfragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    GridView gridView;
    TextView lblamount;
    /**
     * Rows currently shown in the grid; replaced on every LoadData call.
     */
    List<SaleMaster> saleMasterList;
    /**
     * Filled when an upload is confirmed. The real upload's success callback reads it again to
     * find which bills were sent.
     */
    List<SaleMasterUpload> saleMasterUploadList;
    public uploadbillfragment() {
        // Required empty public constructor
    }



    private View.OnClickListener gridClick = new View.OnClickListener(){
        @Override
        public void onClick(View v) {

        }

    };


    /**
     * LoadData runs after gridView and lblamount are looked up, because it writes to both; calling
     * it earlier would hit null views.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_uploadbillfragment, container, false);
        gridView = view.findViewById(R.id.gridsaleentry);

        Button btnback = view.findViewById(R.id.btnbackR);
        Button btnupload = view.findViewById(R.id.btnuploadR);
        Button btntest = view.findViewById(R.id.btntest);
        lblamount = view.findViewById(R.id.lbltotalAmtRR);

        LoadData();

        btnback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back swaps this fragment for homepagefragment in the same container without
                // adding the transaction to the back stack.
                Fragment objfragemnt = new homepagefragment();
                FragmentManager fm=getFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                ft.replace(R.id.fragment_container, objfragemnt);
                ft.commit();
            }
        });

        btnupload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UploadReceipt();
            }
        });

        btntest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UploadReceiptTest();
            }
        });


        return view;
    }

    public void LoadData()
    {
        // Reloads from the repository on each call, so after a delete or an upload the grid and
        // total reflect the database.
        saleMasterList= MainActivity.roomRepository.getSaleentry(MainActivity.CompanyRefid);
        float totcash = 0;
        for (int i=0;i<saleMasterList.size();i++)
        {
            // Each net amount is rounded half up to two decimals before it is added: 1.125 becomes
            // 1.13 and 2.375 becomes 2.38. The running sum stays a float, and an empty list leaves
            // the label showing 0.0.
            totcash+=new BigDecimal(saleMasterList.get(i).getNetamount().floatValue()).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
        }
        lblamount.setText(String.valueOf(totcash));

        // A new adapter is set on every reload. Its getreceipt hook receives the chosen SaleMaster
        // and asks the edit question first.
        gridView.setAdapter(new UploadsaleAdapter(getContext(), saleMasterList, gridClick) {
            @Override
            public void getreceipt(final SaleMaster i) {

                // The shared builder keeps whatever buttons were set last, so both buttons are set
                // here before create is called.
                MainActivity.builder.setMessage("Do you want Edit Bill ?");
                MainActivity.builder.setCancelable(false);

                MainActivity.builder.setPositiveButton(
                        "Yes",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                                // The edit flag, name, upload rows and refno are stored in
                                // MainActivity's static fields before the fragment switch, so they
                                // are already in place when Customerfragment is created.
                                MainActivity.EditTid=1;
                                MainActivity.ComName="Bill";
                                List<SaleMasterUpload> objlist = MainActivity.roomRepository.getSaleentryUploadSingle(i.getRefguidid());
                                MainActivity.SaleMasterEditList = objlist;
                                MainActivity.EditRefNo = i.getRefno();

                                Fragment objfragemnt = new Customerfragment();
                                FragmentManager fm = uploadbillfragment.this.getFragmentManager();
                                FragmentTransaction ft = fm.beginTransaction();
                                ft.replace(R.id.fragment_container, objfragemnt);
                                ft.commit();
                            }
                        });

                MainActivity.builder.setNegativeButton(
                        "No",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // Answering No reconfigures the same builder for a second question
                                // about deleting; its new buttons replace the edit ones.
                                MainActivity.builder.setMessage("Do you want Delete Bill ?");
                                MainActivity.builder.setCancelable(false);

                                MainActivity.builder.setPositiveButton(
                                        "Yes",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                // A bill is removed by deleting its master, detail
                                                // and amount-detail rows with the same refguidid.
                                                // LoadData then refreshes the grid and the total.
                                                MainActivity.roomRepository.deleteSalemastersingle(i.getRefguidid());
                                                MainActivity.roomRepository.deletesaledetailssingle(i.getRefguidid());
                                                MainActivity.roomRepository.deletesaleamountdetailssingle(i.getRefguidid());

                                                Toast.makeText(uploadbillfragment.this.getContext(),"Deleted Successfully",Toast.LENGTH_SHORT).show();
                                                uploadbillfragment.this.LoadData();

                                            }
                                        });

                                MainActivity.builder.setNegativeButton(
                                        "No",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {


                                            }
                                        });


                                // create uses the builder's current settings, so this dialog shows
                                // the delete question and its buttons.
                                final AlertDialog alert = MainActivity.builder.create();
                                alert.setTitle("Agencies Billing-POS");

                                alert.show();

                            }
                        });


                final AlertDialog alert = MainActivity.builder.create();
                alert.setTitle("Agencies Billing-POS");

                alert.show();

            }
        });
    }


    /**
     * Asks for confirmation first; only the Yes handler reads data and sends it.
     */
    public void UploadReceipt()
    {
        MainActivity.builder.setMessage("Do you Want Upload Bill Details ?");
        MainActivity.builder.setCancelable(false);

        MainActivity.builder.setPositiveButton(
                "Yes",
                new DialogInterface.OnClickListener() {
                    @TargetApi(Build.VERSION_CODES.O)
                    @RequiresApi(api = Build.VERSION_CODES.O)
                    public void onClick(DialogInterface dialog, int id) {

                        saleMasterUploadList = MainActivity.roomRepository.getSaleentryUpload(MainActivity.CompanyRefid);
                        // Only the first row gets the device id. An empty list is sent as it is,
                        // with no id set.
                        if(saleMasterUploadList.size()!=0){
                            saleMasterUploadList.get(0).setMobilecode(MainActivity.AndroidId);
                        }


                        Gson gson = new Gson();
                        gson.toJson(saleMasterUploadList);

                        // The request runs on the IO scheduler and its callbacks on the main
                        // thread, so the Toasts and LoadData below run on the UI thread. The
                        // subscription is held in the shared MainActivity.CompositeDisposable.
                        MainActivity.CompositeDisposable.add(MainActivity.imyapi.SaleInsert(saleMasterUploadList)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Consumer<String>() {
                                    @Override
                                    public void accept(String response) throws Exception {

                                        try {
                                            // Any response containing the substring Successfully
                                            // counts as success. Anything else is shown to the
                                            // user and leaves the local rows in place.
                                            if (response.contains("Successfully")){
                                                // Sale master, detail and amount-detail rows for this
                                                // company are cleared only after success, so a failed
                                                // upload can be retried with the same data.
                                                MainActivity.roomRepository.deleteSalemasterall(MainActivity.CompanyRefid);
                                                MainActivity.roomRepository.deletesaledetailsall(MainActivity.CompanyRefid);
                                                // The list has a row per line; each bill is deleted once.
                                                Set<String> sentBills = new HashSet<>();
                                                // For upload rows with refguidids A, A, B, add
                                                // returns true, false, true, so
                                                // deletesaleamountdetailssingle runs for A and then
                                                // for B only.
                                                for (SaleMasterUpload sent : saleMasterUploadList)
                                                    if (sentBills.add(sent.getRefguidid()))
                                                        MainActivity.roomRepository.deletesaleamountdetailssingle(sent.getRefguidid());

                                                Toast.makeText(getContext(),"Bills Upload Successfully",Toast.LENGTH_SHORT).show();
                                                LoadData();
                                            } else {
                                                Toast.makeText(getContext(), response.toString(), Toast.LENGTH_LONG).show();

                                            }


                                        }

                                        catch (Exception e) {
                                            // An exception thrown by the deletes or by LoadData
                                            // lands here, possibly after some rows are already
                                            // gone.
                                            e.printStackTrace();
                                            Toast.makeText(getContext(), "Upload Error", Toast.LENGTH_LONG).show();
                                        }
                                    }


                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        // Network or server errors arrive here and only show their
                                        // message; no local rows are touched.
                                        Toast.makeText(getContext(),throwable.getMessage(),Toast.LENGTH_SHORT).show();

                                    }
                                }));


                    }
                });

        // No does nothing beyond closing the dialog.
        MainActivity.builder.setNegativeButton(
                "No",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {


                    }
                });


        final AlertDialog alert = MainActivity.builder.create();
        alert.setTitle("Agencies Billing-POS");

        alert.show();
    }

    /**
     * Follows the same confirmation and request flow as UploadReceipt, but calls SaleInsertTest.
     * No device id is set and local rows are never deleted; success only reloads the grid.
     */
    public void UploadReceiptTest()
    {
        MainActivity.builder.setMessage("Do you Want Upload Test Bill Details ?");
        MainActivity.builder.setCancelable(false);

        MainActivity.builder.setPositiveButton(
                "Yes",
                new DialogInterface.OnClickListener() {
                    @TargetApi(Build.VERSION_CODES.O)
                    @RequiresApi(api = Build.VERSION_CODES.O)
                    public void onClick(DialogInterface dialog, int id) {

                        saleMasterUploadList = MainActivity.roomRepository.getSaleentryUpload(MainActivity.CompanyRefid);

                        MainActivity.CompositeDisposable.add(MainActivity.imyapi.SaleInsertTest(saleMasterUploadList)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Consumer<String>() {
                                    @Override
                                    public void accept(String response) throws Exception {

                                        try {
                                            // Uses the same substring check as the real upload.
                                            if (response.contains("Successfully")){

                                                Toast.makeText(getContext(),"Bills Upload Test Successfully",Toast.LENGTH_SHORT).show();
                                                LoadData();
                                            } else {
                                                Toast.makeText(getContext(), response.toString(), Toast.LENGTH_LONG).show();

                                            }


                                        }

                                        catch (Exception e) {
                                            // Here exceptions are only printed; no message reaches
                                            // the user.
                                            e.printStackTrace();

                                        }
                                    }


                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        // Errors only show their message, as in the real upload.
                                        Toast.makeText(getContext(),throwable.getMessage(),Toast.LENGTH_SHORT).show();

                                    }
                                }));


                    }
                });

        MainActivity.builder.setNegativeButton(
                "No",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {


                    }
                });


        // Because the builder is shared, this dialog shows the test question and the buttons set
        // just above.
        final AlertDialog alert = MainActivity.builder.create();
        alert.setTitle("Agencies Billing-POS");

        alert.show();
    }
}
