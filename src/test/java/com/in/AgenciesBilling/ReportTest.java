/*
 * Checks the receipt report and the sale report. Each fetches rows from the test server for the
 * current company, a date range and an optional customer, showing a SpotsDialog while it waits.
 * Fixtures go into server.receipts and server.sales before home(1); they are built by receipt()
 * and line(), with dates given as day offsets from now. Grids are read through count(),
 * assertRow() and cell(). Each test also seeds rows of company 2, and those never appear in
 * company 1's grids.
 */
package com.in.AgenciesBilling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.GridView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.Date;

import dmax.dialog.SpotsDialog;
import officeserver.OfficeServer;

public class ReportTest extends AppDriver {

    @Test
    public void receiptReportListsTheCompanysReceiptsOfTheRangeAndCustomer() throws Exception {
        // Three receipts of company 1, two from today and one from a week back, plus one of
        // company 2 from today.
        server.receipts.add(receipt(1, 2, "RAMESH STORES", 0, 500, 20, "", "r1"));
        server.receipts.add(receipt(1, 3, "KUMAR TRADERS", 0, 300, 0, "445566", "r2"));
        server.receipts.add(receipt(1, 2, "RAMESH STORES", -7, 999, 0, "", "r3"));
        server.receipts.add(receipt(2, 6, "ANAND PROVISIONS", 0, 700, 0, "", "r4"));
        home(1);
        click(R.id.btnMaster);
        assertTrue(screen() instanceof receiptReportfragment);
        assertEquals(day(0), text(R.id.dtpfdate));
        assertEquals(day(0), text(R.id.dtptdate));

        click(R.id.btngetreport);
        // The progress dialog appears when Get Report is pressed and is gone once the rows arrive.
        assertTrue(ShadowDialog.getLatestDialog() instanceof SpotsDialog);
        // Only company 1's two receipts from today come back; the week-old one and company 2's are
        // left out.
        waitFor(() -> count(R.id.gridreceiptentry) == 2);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The total adds the amounts only, 500 + 300 = 800, without the less of 20.
        assertEquals("800.0", text(R.id.lblcashAmtR));
        assertRow(R.id.gridreceiptentry, 0, R.id.lblcustomerNameRC, "RAMESH STORES");
        // Cash with a less shows as CA+LESS, and its amount column adds the less, 500 + 20 = 520;
        // a receipt with a cheque number shows as CHEQUE.
        assertRow(R.id.gridreceiptentry, 0, R.id.lblmode, "CA+LESS");
        assertRow(R.id.gridreceiptentry, 0, R.id.lblAmountR, "520.0");
        assertRow(R.id.gridreceiptentry, 1, R.id.lblmode, "CHEQUE");
        assertRow(R.id.gridreceiptentry, 1, R.id.lblAmountR, "300.0");

        // The customer filter narrows the same range to its one receipt.
        pickCustomer("KUM");
        click(R.id.btngetreport);
        waitFor(() -> count(R.id.gridreceiptentry) == 1);
        assertEquals("300.0", text(R.id.lblcashAmtR));

        // the x drops the picked customer: a week ago holds only RAMESH STORES' receipt of 999
        click(R.id.imgclose);
        assertEquals("", text(R.id.txtcustomername));
        pickDate(R.id.fromdatepick1, -7);
        pickDate(R.id.fromdatepick2, -7);
        assertEquals(day(-7), text(R.id.dtpfdate));
        click(R.id.btngetreport);
        waitFor(() -> text(R.id.lblcashAmtR).equals("999.0"));
        // a range with no receipts shows no rows and a total of 0.00
        pickDate(R.id.fromdatepick1, -3);
        pickDate(R.id.fromdatepick2, -2);
        click(R.id.btngetreport);
        // Waiting on the dialog rather than the grid, since an empty result leaves no rows to
        // count.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        // An empty result shows the total as 0.00, unlike the one-decimal totals of a filled grid.
        assertEquals("0.00", text(R.id.lblcashAmtR));
        assertEquals(0, count(R.id.gridreceiptentry));

        click(R.id.btnbackR);
        assertTrue(screen() instanceof homepagefragment);
    }

    @Test
    public void saleReportListsTheBillsWithTheirNetTotalAndABillsItems() throws Exception {
        // Sale rows are item lines, so bill 11 has two lines that share its net of 250.5.
        server.sales.add(line(1, "b1", 11, 2, "RAMESH STORES", 250.5f, "SUGAR 1KG", 2, 45));
        server.sales.add(line(1, "b1", 11, 2, "RAMESH STORES", 250.5f, "RICE 5KG", 1, 160.5f));
        server.sales.add(line(1, "b2", 12, 3, "KUMAR TRADERS", 100, "OIL 1L", 1, 100));
        server.sales.add(line(2, "b3", 13, 6, "ANAND PROVISIONS", 80, "SOAP", 4, 20));
        home(1);
        click(R.id.btnitemwise);
        assertTrue(screen() instanceof SaleReportfragment);
        assertEquals(day(0), text(R.id.dtpfdate));

        click(R.id.btngetreport);
        assertTrue(ShadowDialog.getLatestDialog() instanceof SpotsDialog);
        // The bill grid has one row per bill, not per line: company 1 has two bills.
        waitFor(() -> count(R.id.gridsaleentry) == 2);
        // Each bill's net is counted once: 250.5 + 100 = 350.5.
        assertEquals("350.5", text(R.id.lbltotalAmtRR));
        assertRow(R.id.gridsaleentry, 0, R.id.lblrefno, "11");
        assertRow(R.id.gridsaleentry, 0, R.id.lblcustomerB, "RAMESH STORES");
        assertRow(R.id.gridsaleentry, 0, R.id.lblamount, "250.5");

        GridView bills = activity.findViewById(R.id.gridsaleentry);
        // Clicking a bill loads its lines into the item grid.
        bills.performItemClick(row(R.id.gridsaleentry, 0), 0, 0);
        waitFor(() -> count(R.id.griditemwise) == 2);
        assertRow(R.id.griditemwise, 0, R.id.lbldescriptionI, "SUGAR 1KG");
        assertRow(R.id.griditemwise, 0, R.id.lblqtyI, "2.0");
        // The line amount is qty times rate, 2 x 45 = 90.
        assertRow(R.id.griditemwise, 0, R.id.lblAmountI, "90.0");
        assertRow(R.id.griditemwise, 1, R.id.lbldescriptionI, "RICE 5KG");

        pickCustomer("KUM");
        click(R.id.btngetreport);
        waitFor(() -> count(R.id.gridsaleentry) == 1);
        assertEquals("100.0", text(R.id.lbltotalAmtRR));
        assertRow(R.id.gridsaleentry, 0, R.id.lblcustomerB, "KUMAR TRADERS");

        click(R.id.btnbackR);
        assertTrue(screen() instanceof homepagefragment);
    }

    /**
     * Now shifted by whole days, with the time of day kept.
     */
    private static Date date(int offset) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, offset);
        return c.getTime();
    }

    private static String day(int offset) {
        return new java.text.SimpleDateFormat("yyyy-MM-dd").format(date(offset));
    }

    private static OfficeServer.Receipt receipt(int comid, int customer, String name, int offset, float amount,
                                                float less, String chequeno, String refguidid) {
        OfficeServer.Receipt r = new OfficeServer.Receipt();
        r.comid = comid; r.customerid = customer; r.customername = name; r.receiptdate = date(offset);
        // receiptno simply reuses the customer id.
        r.amount = amount; r.Less = less; r.chequeno = chequeno; r.refguidid = refguidid; r.receiptno = customer;
        return r;
    }

    private static OfficeServer.SaleRow line(int comid, String refguidid, int billno, int customer, String name,
                                             float net, String product, float qty, float rate) {
        OfficeServer.SaleRow s = new OfficeServer.SaleRow();
        // billdate is the current time, so every sale line falls on today.
        s.comid = comid; s.refguidid = refguidid; s.refno = billno; s.billdate = new Date(); s.customerrefid = customer;
        s.customername = name; s.netamount = net; s.saletype = "CASH"; s.productname = product; s.qty = qty; s.salerate = rate;
        return s;
    }

    /**
     * A grid with no adapter yet counts as zero rows, which lets a wait start before the first
     * fetch.
     */
    private int count(int grid) {
        AdapterView<?> list = activity.findViewById(grid);
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount();
    }

    private void assertRow(int grid, int i, int label, String expected) {
        assertEquals(expected, cell(grid, i, label));
    }

    /** Types the start of a name into the customer box and picks the first suggestion. */
    private void pickCustomer(String typed) throws Exception {
        AutoCompleteTextView box = activity.findViewById(R.id.txtcustomername);
        box.setText(typed);
        // Suggestions fill asynchronously, so the wait runs until exactly one name matches the
        // typed start.
        waitFor(() -> box.getAdapter().getCount() == 1);
        box.showDropDown();
        // idle() runs the work posted by the drop-down so the selection below has a list to act
        // on.
        idle();
        box.setListSelection(0);
        box.performCompletion();
        idle();
    }

    /** Opens the date picker behind this button and sets the day offset days from today. */
    private void pickDate(int button, int offset) {
        // Splits the offset date into year, zero-based month and day for the shared pickDate.
        Calendar c = Calendar.getInstance();
        c.setTime(date(offset));
        pickDate(button, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
    }
}
