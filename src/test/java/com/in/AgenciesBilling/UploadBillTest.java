/*
 * Tests the bill upload screen of company 1, after bills have been taken on the Bill screen for
 * two companies. It covers the grid and its total, deleting a bill through the edit prompt, and a
 * real upload that posts the company's lines and then deletes its bills. It also covers failure
 * answers that keep the bills, and a test upload that posts to a separate list and deletes
 * nothing. billsOnUploadScreen() sets up each test, and count() reads Room tables directly to show
 * what was removed.
 */
package com.in.AgenciesBilling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.database.Cursor;
import android.widget.AdapterView;

import com.in.AgenciesBilling.Local.RoomDb;
import com.in.AgenciesBilling.Model.SaleAmountDetails;
import com.in.AgenciesBilling.Model.SaleMaster;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import officeserver.OfficeServer;

public class UploadBillTest extends AppDriver {

    @Test
    public void gridListsTheCompanysBillsWithTheirTotal() throws Exception {
        billsOnUploadScreen();
        // Only company 1's two bills show; company 2's bill stays out.
        assertEquals(2, grid().getCount());
        // A row shows customer, bill number, net and today's date as dd-MM-yyyy; 2 x 120 = 240
        // less 10% gives 216.
        assertEquals(List.of("KUMAR TRADERS", "1", "216.0", new SimpleDateFormat("dd-MM-yyyy").format(new Date())),
                List.of(label(0, R.id.lblcustomerB), label(0, R.id.lblrefno), label(0, R.id.lblamount), label(0, R.id.lblrefdate)));
        assertEquals("NEW INDIA MART 50.0", label(1, R.id.lblcustomerB) + " " + label(1, R.id.lblamount));
        // The total is 216 + 50 = 266.
        assertEquals("266.0", text(R.id.lbltotalAmtRR));
    }

    @Test
    public void noToTheEditThenYesDeletesTheBillWithItsLinesAndAmountRows() throws Exception {
        billsOnUploadScreen();
        SaleMaster kumar = MainActivity.roomRepository.getSaleentry(1).get(0);
        // An amount row is added for the first bill so the delete can be seen removing it too.
        MainActivity.roomRepository.insertSaleAmountDetails(new SaleAmountDetails(kumar.getRefno(), kumar.getBilldate(), 1, 216f, kumar.getRefguidid()));
        tapRow(R.id.gridsaleentry, 0, R.id.lbledit);
        // No to the edit prompt leads to a delete prompt, where Yes deletes.
        dialogButton(DialogInterface.BUTTON_NEGATIVE);
        dialogButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Deleted Successfully", toast());
        assertEquals(1, grid().getCount());
        assertEquals("NEW INDIA MART", label(0, R.id.lblcustomerB));
        assertEquals("50.0", text(R.id.lbltotalAmtRR));
        assertEquals(0, MainActivity.roomRepository.getSaleentryUploadSingle(kumar.getRefguidid()).size());
        // The whole saleamountdetails table is empty afterwards.
        assertEquals(0, count("saleamountdetails"));
        // One line of company 1 remains, the other bill's.
        assertEquals(1, count("saledetails where comid = 1"));
    }

    @Test
    public void uploadSendsTheCompanysLinesAndDeletesItsBills() throws Exception {
        billsOnUploadScreen();
        click(R.id.btnuploadR);
        dialogButton(DialogInterface.BUTTON_POSITIVE);
        waitFor(() -> "Bills Upload Successfully".equals(toast()));
        // One line per bill reaches the server, two in all.
        assertEquals(2, server.sales.size());
        OfficeServer.SaleRow first = server.sales.get(0), second = server.sales.get(1);
        // The device id is sent on the first line only; the second carries none.
        assertEquals(MainActivity.AndroidId, first.mobilecode);
        assertNotEquals("5f2b9c0e4a7d1e38", first.mobilecode);
        assertTrue(first.mobilecode.length() > 0);
        assertNull(second.mobilecode);
        // The first line carries customer, bill number, product, quantity 2.0 and company 1.
        assertEquals("KUMAR TRADERS 1 TEA POWDER 250G 2.0 1", first.customername + " " + first.refno + " " + first.productname + " " + first.qty + " " + first.comid);
        assertEquals(216f, first.netamount, 0.01f);
        assertEquals("NEW INDIA MART 2 MARIE BISCUIT 100G", second.customername + " " + second.refno + " " + second.productname);
        assertEquals(0, grid().getCount());
        assertEquals("0.0", text(R.id.lbltotalAmtRR));
        // Company 1's lines are deleted after the upload, while company 2's bill and line stay.
        assertEquals(0, count("saledetails where comid = 1"));
        assertEquals(1, MainActivity.roomRepository.getSaleentry(2).size());
        assertEquals(1, count("saledetails where comid = 2"));
    }

    @Test
    public void anotherAnswerOrAStoppedServerKeepsTheBills() throws Exception {
        billsOnUploadScreen();
        // A 200 answer with other text is shown as the toast, and the bills are kept.
        answering(200, "Bill No 1 already exists");
        click(R.id.btnuploadR);
        dialogButton(DialogInterface.BUTTON_POSITIVE);
        waitFor(() -> "Bill No 1 already exists".equals(toast()));
        // After stopAnswering() the next upload fails with a message naming the host, and the
        // bills again stay.
        stopAnswering();
        assertEquals(2, grid().getCount());
        click(R.id.btnuploadR);
        dialogButton(DialogInterface.BUTTON_POSITIVE);
        waitFor(() -> toast().contains("127.0.0.1"));
        assertEquals(2, grid().getCount());
        assertEquals(2, count("saledetails where comid = 1"));
    }

    @Test
    public void testUploadSendsTheLinesApartAndKeepsTheBills() throws Exception {
        billsOnUploadScreen();
        click(R.id.btntest);
        dialogButton(DialogInterface.BUTTON_POSITIVE);
        waitFor(() -> "Bills Upload Test Successfully".equals(toast()));
        // The test upload goes to the server's temporary sales, leaves its sales empty and deletes
        // nothing locally.
        assertEquals(2, server.tempSales.size());
        assertEquals("TEA POWDER 250G", server.tempSales.get(0).productname);
        assertEquals(0, server.sales.size());
        assertEquals(2, grid().getCount());
        assertEquals(2, count("saledetails where comid = 1"));
    }

    // ---- helpers ----

    /** Two bills of company 1 (KUMAR TRADERS 216.00, NEW INDIA MART 50.00), one of company 2, then the upload screen of company 1. */
    private void billsOnUploadScreen() throws Exception {
        home(1);
        click(R.id.btntoken);
        // Each bill is one line: customer, item, qty, rate and discount percent.
        takeBill("KUMAR TRADERS", "TEA POWDER 250G", "2", "120", "10");
        takeBill("NEW INDIA MART", "MARIE BISCUIT 100G", "5", "10", "0");
        // restart(2) switches to company 2 for the third bill, and restart(1) comes back for the
        // upload screen.
        restart(2);
        click(R.id.btntoken);
        takeBill("ANAND PROVISIONS", "RICE 5KG", "1", "300", "0");
        restart(1);
        click(R.id.btnuploadtoken);
    }

    /** From the customer list: the customer, one line, Save, Yes. */
    private void takeBill(String customer, String item, String qty, String rate, String discPer) {
        // Taps the customer's card in the list grid.
        tap(R.id.gridView1, customer, R.id.cardview);
        add(item, qty, rate, discPer);
        saveBill();
    }

    private AdapterView<?> grid() {
        return activity.findViewById(R.id.gridsaleentry);
    }

    private String label(int row, int id) {
        return cell(R.id.gridsaleentry, row, id);
    }

    private int count(String tableAndWhere) {
        // The argument is appended to the SQL as given, so callers can add a where clause;
        // try-with-resources closes the cursor.
        try (Cursor c = RoomDb.getInstance(activity).query("select count(*) from " + tableAndWhere, null)) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }
}
