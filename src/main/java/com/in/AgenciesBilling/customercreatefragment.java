/*
 * Form for adding a customer under the current company: it fills an area spinner from the room
 * repository, tracks the chosen area id in Aid, and on Save asks for confirmation through the
 * shared MainActivity.builder. After Yes it checks the name, builds a CustomerClass from the
 * fields and sends it through MainActivity.imyapi on an IO thread. A reply that parses to a
 * non-zero id is stored locally as a Customer and the form is cleared; any other reply is shown as
 * a toast. The subscription is added to the shared MainActivity.CompositeDisposable.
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;

import com.in.AgenciesBilling.Model.AreaMaster;
import com.in.AgenciesBilling.Model.Customer;
import com.in.AgenciesBilling.ModelClass.CustomerClass;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class customercreatefragment extends Fragment {
    EditText txtcustomername, txtaddress1, txtaddress2, txtcity, txtgstinno, txtMobileNo;
    Spinner cmbAreaName;
    List<AreaMaster> areaMasterList;
    List<CustomerClass> customerClasses;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_customercreatefragment, container, false);
        txtcustomername = (EditText) view.findViewById(R.id.txtcustomername);
        txtgstinno = (EditText) view.findViewById(R.id.txtgstinno);
        txtaddress1 = (EditText) view.findViewById(R.id.txtaddress1);
        txtaddress2 = (EditText) view.findViewById(R.id.txtaddress2);
        txtcity = (EditText) view.findViewById(R.id.txtcity);
        txtMobileNo = (EditText) view.findViewById(R.id.txtMobileNo);
        cmbAreaName = (Spinner) view.findViewById(R.id.cmbAreaName);
        Button btnsave = (Button) view.findViewById(R.id.btnsave);
        Button btnclear = (Button) view.findViewById(R.id.btnclear);

        // The spinner lists areaMasterList in order, with ArrayAdapter showing each item's
        // toString, so a spinner position maps straight back to the list.
        areaMasterList = MainActivity.roomRepository.getAllareamaster(MainActivity.CompanyRefid);
        cmbAreaName.setAdapter(new ArrayAdapter(getContext(), android.R.layout.simple_list_item_1, areaMasterList));
        cmbAreaName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                // position indexes areaMasterList because the adapter was built from that same
                // list.
                Aid = areaMasterList.get(position).getId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
                Aid = 0;
            }
        });

        btnclear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clear();
            }
        });

        btnsave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Save();
            }
        });
        return view;
    }

    /**
     * Stays 0 until the spinner reports a selection, and is 0 again when it reports none, so 0 is
     * what gets saved when the area list is empty.
     */
    int Aid = 0;

    /**
     * Empties the text fields but leaves the area spinner and Aid as they are, so the next
     * customer keeps the last chosen area.
     */
    public void clear() {
        txtcustomername.setText("");
        txtgstinno.setText("");
        txtaddress1.setText("");
        txtaddress2.setText("");
        txtcity.setText("");
        txtMobileNo.setText("");
    }

    public void Save() {
        // The builder is shared across screens, so the message and both buttons are set anew
        // before create.
        MainActivity.builder.setMessage("Do you want Save Customer ?");
        MainActivity.builder.setCancelable(false);
        MainActivity.builder.setPositiveButton(
                "Yes",
                new DialogInterface.OnClickListener() {
                    @TargetApi(Build.VERSION_CODES.O)
                    @RequiresApi(api = Build.VERSION_CODES.O)
                    public void onClick(DialogInterface dialog, int id) {

                        // Validation runs inside the Yes handler, after the dialog has closed; a
                        // blank or whitespace-only name stops here with a toast, and nothing is
                        // sent.
                        if (txtcustomername.getText().toString().trim().length() == 0) {
                            Toast.makeText(getContext(), "Enter CustomerName", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Whitespace-only optional fields are reset to empty so that only spaces
                        // are not sent; non-blank values keep their surrounding spaces.
                        if (txtaddress1.getText().toString().trim().length() == 0) {
                            txtaddress1.setText("");
                        }
                        if (txtaddress2.getText().toString().trim().length() == 0) {
                            txtaddress2.setText("");
                        }
                        if (txtcity.getText().toString().trim().length() == 0) {
                            txtcity.setText("");
                        }
                        if (txtgstinno.getText().toString().trim().length() == 0) {
                            txtgstinno.setText("");
                        }
                        if (txtMobileNo.getText().toString().trim().length() == 0) {
                            txtMobileNo.setText("");
                        }
                        CustomerClass obj = new CustomerClass();
                        obj.setComid(MainActivity.CompanyRefid);
                        // Name, addresses and city are uppercased; mobile number and GSTIN are
                        // sent as typed.
                        obj.setCustomername(txtcustomername.getText().toString().toUpperCase());
                        obj.setAddress1(txtaddress1.getText().toString().toUpperCase());
                        obj.setAddress2(txtaddress2.getText().toString().toUpperCase());
                        obj.setCity(txtcity.getText().toString().toUpperCase());
                        obj.setMobileNo(txtMobileNo.getText().toString());
                        obj.setGstinno(txtgstinno.getText().toString());
                        obj.setAreamasterrefId(Aid);


                        // The request runs on Schedulers.io() and the result is handled on the
                        // main thread, where the toasts and view updates run.
                        MainActivity.CompositeDisposable.add(MainActivity.imyapi.CreateCustomer(obj)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Consumer<String>() {
                                               @Override
                                               public void accept(String response) throws Exception {
                                                   try {
                                                       // The reply is read as a quoted number: quotes and
                                                       // backslashes become dots, then every dot is
                                                       // dropped, so "42" in quotes turns into 42. Zero
                                                       // falls to the else toast; non-numeric text throws
                                                       // NumberFormatException into the catch, which also
                                                       // shows the raw reply.
                                                       String Temp = response.replace('"', '.').replace('\\', '.');
                                                       Temp = Temp.replace(".", "");
                                                       if (Integer.parseInt(Temp.toString()) != 0) {
                                                           int Id = Integer.parseInt(Temp.toString());
                                                           // The local row takes the values that were sent,
                                                           // whatever the form holds now, and starts with a
                                                           // 0.0 balance.
                                                           Customer pobj = new Customer(Id, obj.getCustomername(), 0.0f, obj.getAreamasterrefId(), obj.getMobileNo(), obj.getCity(), MainActivity.CompanyRefid, "");
                                                           MainActivity.roomRepository.insertCustomer(pobj);
                                                           Toast.makeText(getContext(), "Customer Created Successfully", Toast.LENGTH_SHORT).show();
                                                           clear();
                                                       } else {
                                                           Toast.makeText(getContext(), response.toString(), Toast.LENGTH_LONG).show();
                                                       }
                                                   } catch (Exception ex) {
                                                       Toast.makeText(getContext(), response.toString(), Toast.LENGTH_LONG).show();
                                                   }
                                               }
                                           }, new Consumer<Throwable>() {
                                               @Override
                                               public void accept(Throwable throwable) throws Exception {
                                                   // Request errors only show their message; the form
                                                   // keeps its contents for another try.
                                                   Toast.makeText(getContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                                               }
                                           }
                                )
                        );


                    }
                });

        MainActivity.builder.setNegativeButton(
                "No",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                    }
                });
        AlertDialog alert = MainActivity.builder.create();
        alert.setTitle("Agencies Billing-POS");
        alert.show();
    }

}
