/*
 * Drives the billing flow on screen through the AppDriver helpers: choosing a customer by area and
 * search, the product sheet, the line dialog, saving, and editing a saved bill. Amounts are
 * checked both as the on-screen total and as stored rows read back through
 * MainActivity.roomRepository. Three tax types are compared by changing server data before home is
 * called. The private helpers at the end turn a stored bill head, its amounts and a stored line
 * into single strings, so one assertEquals covers many fields. They also read or write fields of
 * the latest dialog through ShadowDialog.
 */
package com.in.AgenciesBilling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.database.Cursor;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.in.AgenciesBilling.Local.RoomDb;

import com.in.AgenciesBilling.Model.SaleMaster;
import com.in.AgenciesBilling.ModelClass.SaleMasterUpload;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import officeserver.OfficeServer;

public class BillTest extends AppDriver {

    @Test
    public void customerListFollowsTheAreaAndTheSearchAndOpensTheBill() throws Exception {
        // Clearing the areas of this server company before start-up sets up the later restart(3)
        // case, where the area spinner has no entries and the grid lists the company's customer.
        server.companies.get(2).areas.clear();
        home(1);
        click(R.id.btntoken);
        // The area spinner starts on MARKET ROAD, and the grid shows only that area's customers.
        assertEquals("MARKET ROAD", selected(R.id.cmbAreaName));
        assertEquals(List.of("KUMAR TRADERS", "NEW INDIA MART"), texts(R.id.gridView1, R.id.custname));
        select(R.id.cmbAreaName, "TOWN");
        assertEquals(List.of("RAMESH STORES"), texts(R.id.gridView1, R.id.custname));
        select(R.id.cmbAreaName, "MARKET ROAD");
        setText(R.id.simpleAutoCompleteTextView, "india");
        // The search filters within the chosen area, so only one of the two MARKET ROAD customers
        // is left. The result is polled with waitFor rather than read once.
        waitFor(() -> texts(R.id.gridView1, R.id.custname).equals(List.of("NEW INDIA MART")));
        tap(R.id.gridView1, "NEW INDIA MART", R.id.cardview);
        assertTrue(screen() instanceof Billingfragment);
        // Opening a customer puts its name in the shared toolbar title; after a save the title
        // goes back to ADMIN.
        assertEquals("NEW INDIA MART", MainActivity.toolbar.getTitle().toString());
        // A company without areas lists all its customers.
        restart(3);
        click(R.id.btntoken);
        assertEquals(0, ((AdapterView<?>) activity.findViewById(R.id.cmbAreaName)).getCount());
        assertEquals(List.of("MURUGAN STORES"), texts(R.id.gridView1, R.id.custname));
    }

    @Test
    public void productSheetFiltersBySearchAndCategory() throws Exception {
        home(1);
        openBill("KUMAR TRADERS");
        List<String> all = List.of("CIGARETTE KING 10S", "COLA 600ML", "CREAM BISCUIT 75G", "MARIE BISCUIT 100G", "TEA POWDER 250G");
        // With no search and no category, the sheet holds all five items.
        assertEquals(all, texts(R.id.recyclerView, R.id.itemname));
        setText(R.id.simpleAutoCompleteTextView, "biscuit");
        waitFor(() -> texts(R.id.recyclerView, R.id.itemname).equals(List.of("CREAM BISCUIT 75G", "MARIE BISCUIT 100G")));
        // The search does not narrow the category strip, which still lists all four categories.
        assertEquals(List.of("BEVERAGES", "BISCUITS", "SOFT DRINKS", "TOBACCO"), texts(R.id.recyclerViewCategory, R.id.tv_catname));
        tap(R.id.recyclerViewCategory, "SOFT DRINKS", R.id.cardview);
        waitFor(() -> texts(R.id.recyclerView, R.id.itemname).equals(List.of("COLA 600ML")));
        assertEquals("SOFT DRINKS", text(R.id.lblcatname));
        // The refresh button clears both the category and the search, which brings back the full
        // list and the All Product List label.
        click(R.id.prorefresh);
        waitFor(() -> texts(R.id.recyclerView, R.id.itemname).equals(all));
        assertEquals("All Product List", text(R.id.lblcatname));
    }

    @Test
    public void linesAreAddedUpdatedAndRemovedAndTheTotalFollows() throws Exception {
        home(1);
        openBill("KUMAR TRADERS");
        tap(R.id.recyclerView, "TEA POWDER 250G", R.id.cardview);
        // The dialog opens with the item's sale rate already filled in.
        assertEquals("120.0", field(R.id.rate));
        // Confirming with no quantity is refused with a toast, and no line is added.
        dialogButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Enter Quantity", toast());
        tap(R.id.recyclerView, "TEA POWDER 250G", R.id.cardview);
        // The arguments are quantity, rate and discount, as the later qty and rate reads show. An
        // empty rate is refused like an empty quantity.
        fill("1", "", "0");
        assertEquals("Enter Rate", toast());
        assertEquals(0, rows(R.id.gridView1).size());
        // A typed rate of 0 adds a free line.
        add("TEA POWDER 250G", "1", "0", "0");
        assertEquals("Total Amt : 0.00", text(R.id.lbltotalAmt));
        // The free line is deleted, so the next add starts the bill again from zero.
        tap(R.id.gridView1, "TEA POWDER 250G", R.id.ic_delete);
        // Inclusive: 120 less 5% GST is 114.29 a unit; 10% off 228.57 is 22.86; CT and ST 5.14 each.
        add("TEA POWDER 250G", "2", "120", "10");
        // 228.57 less 22.86 plus 5.14 and 5.14 is 215.99, shown rounded to 216.00.
        assertEquals("Total Amt : 216.00", text(R.id.lbltotalAmt));
        // tv_prate keeps the typed 120.00, while tv_rate shows 2 x 120 = 240 with the 5% GST taken
        // out.
        assertEquals("120.00 228.57", texts(R.id.gridView1, R.id.tv_prate).get(0) + " " + texts(R.id.gridView1, R.id.tv_rate).get(0));
        // 5 x 10 less 18% GST is 42.37, with CT and ST 3.81 each: 265.98 rounds to 266. An emptied
        // discount is no discount.
        add("MARIE BISCUIT 100G", "5", "10", "");
        assertEquals("Total Amt : 266.00", text(R.id.lbltotalAmt));
        // Tapping the name opens the update dialog, filled with the line's quantity and rate.
        tap(R.id.gridView1, "TEA POWDER 250G", R.id.content);
        assertEquals("2.0 120.0", field(R.id.qty) + " " + field(R.id.rate));
        update("3");
        // 3 x 114.29 = 342.86, 10% off 34.29, CT and ST 7.71 each: 323.99, plus the biscuits 49.99.
        assertEquals("Total Amt : 374.00", text(R.id.lbltotalAmt));
        // After the update the grid lists the biscuits first and the tea second, with the new
        // quantity on the tea row.
        assertEquals(List.of("MARIE BISCUIT 100G", "TEA POWDER 250G"), texts(R.id.gridView1, R.id.content));
        assertEquals("3", texts(R.id.gridView1, R.id.tv_qty).get(1));
        tap(R.id.gridView1, "MARIE BISCUIT 100G", R.id.ic_delete);
        assertEquals(List.of("TEA POWDER 250G"), texts(R.id.gridView1, R.id.content));
        // Deleting the biscuits drops their 49.99, which leaves 323.99, shown as 324.00.
        assertEquals("Total Amt : 324.00", text(R.id.lbltotalAmt));
        tap(R.id.gridView1, "TEA POWDER 250G", R.id.content);
        dialogField(R.id.rate, "");
        update("3");
        // An emptied rate makes the update fail with a toast and leaves both the line and the
        // total unchanged.
        assertEquals("Please Enter Valid Rate", toast());
        assertEquals("Total Amt : 324.00", text(R.id.lbltotalAmt));
        // Emptied discounts: 3 x 114.29 = 342.86 with CT and ST 8.57 each.
        tap(R.id.gridView1, "TEA POWDER 250G", R.id.content);
        dialogField(R.id.disper, "");
        dialogField(R.id.disamt, "");
        update("3");
        // 342.86 plus 8.57 and 8.57 is 360.00.
        assertEquals("Total Amt : 360.00", text(R.id.lbltotalAmt));
    }

    @Test
    public void saveStoresTheDaysNextBillWithItsLinesAndType() throws Exception {
        home(1);
        openBill("KUMAR TRADERS");
        add("TEA POWDER 250G", "2", "120", "10");
        saveBill();
        // After the save toast the screen returns to the customer list, where the next customer
        // can be opened without the Bill button.
        assertEquals("Bill Saved Sucessfully !!!.", toast());
        assertTrue(screen() instanceof Customerfragment);
        assertEquals("ADMIN", MainActivity.toolbar.getTitle().toString());
        tap(R.id.gridView1, "NEW INDIA MART", R.id.cardview);
        add("MARIE BISCUIT 100G", "5", "10", "0");
        ((CheckBox) activity.findViewById(R.id.chck_credit)).setChecked(true);
        ((CheckBox) activity.findViewById(R.id.chk_estimate)).setChecked(true);
        setText(R.id.txtremarks, "DOOR DELIVERY");
        saveBill();
        // getSaleentry(1) returns both saved bills, the first save at index 0.
        List<SaleMaster> bills = MainActivity.roomRepository.getSaleentry(1);
        assertEquals(2, bills.size());
        SaleMaster first = bills.get(0), second = bills.get(1);
        String today = new SimpleDateFormat("dd-MM-yyyy").format(new Date());
        // The first bill has number 1, today's date, customer ref 3, CASH and Sale, and empty
        // remarks, so the head ends in a space.
        assertEquals("#1 " + today + " KUMAR TRADERS (3) CASH Sale ", head(first));
        // The second bill takes the next number, 2, and carries CREDIT, Estimate and the typed
        // remarks.
        assertEquals("#2 " + today + " NEW INDIA MART (4) CREDIT Estimate DOOR DELIVERY", head(second));
        // getmaxsaleNo for that date gives 2, the highest number saved that day.
        assertEquals(2, (int) MainActivity.roomRepository.getmaxsaleNo(first.getBilldate()).get(0).getRefno());
        // Inclusive (the first company row's tax type): the rate is stored less tax.
        assertEquals("gross 228.57 disc 22.86 gst 10.29 ct 5.14 st 5.14 cess 0.00 spl 0.00 coin 0.01 net 216.00", amounts(first));
        // The stored rate is the tax-less 114.29, while typed keeps 120.00. A 10% discount on
        // 228.57 is 22.86.
        assertEquals("TEA POWDER 250G #105 qty 2 rate 114.29 typed 120.00 gross 114.29 disc 10% 22.86 gst 10.29 ct 5.14 st 5.14 cess 0.00 spl 0.00",
                line(first, 0));
    }

    @Test
    public void exclusiveTaxIsAddedOnTopOfTheRate() throws Exception {
        // Set before home(1), like the other server changes in this class.
        server.companies.get(0).company.get(0).taxtype = "Exclusive";
        home(1);
        openBill("KUMAR TRADERS");
        // 240 less 10% is 216; 5% GST on it is 10.80, CT and ST 5.40 each: 226.80 rounds to 227.
        add("TEA POWDER 250G", "2", "120", "10");
        assertEquals("Total Amt : 227.00", text(R.id.lbltotalAmt));
        saveBill();
        SaleMaster bill = MainActivity.roomRepository.getSaleentry(1).get(0);
        // Here gross is the full 2 x 120, and coin 0.20 lifts 226.80 to 227.00.
        assertEquals("gross 240.00 disc 24.00 gst 10.80 ct 5.40 st 5.40 cess 0.00 spl 0.00 coin 0.20 net 227.00", amounts(bill));
        // rate and typed are both 120.00, since nothing is taken out of the rate.
        assertEquals("TEA POWDER 250G #105 qty 2 rate 120.00 typed 120.00 gross 120.00 disc 10% 24.00 gst 10.80 ct 5.40 st 5.40 cess 0.00 spl 0.00",
                line(bill, 0));
    }

    @Test
    public void anyOtherTaxTypeTakesTaxAndCessOutOfTheRateOnAddAndUpdate() throws Exception {
        server.companies.get(0).company.get(0).taxtype = "MRP";
        OfficeServer.Item salt = new OfficeServer.Item();
        // Salt is added to the server's items with no GST value set, and the stored line later
        // shows no tax on it.
        salt.id = 106; salt.itemname = "SALT 1KG"; salt.category = "GENERAL"; salt.salerate = 20; salt.mrp = 20;
        server.companies.get(0).items.add(salt);
        home(1);
        openBill("KUMAR TRADERS");
        // 170 less the 2.50 special cess is 167.50; /1.33 leaves 125.94, GST 28% 35.26, cess 5% 6.30.
        add("CIGARETTE KING 10S", "1", "170", "0");
        // 125.94 + 35.26 + 6.30 + 2.50 is 170.00, the typed rate.
        assertEquals("Total Amt : 170.00", text(R.id.lbltotalAmt));
        add("SALT 1KG", "1", "20", "0");
        // 4 x 10 holds 18% GST: 33.90 and CT, ST 3.05 each.
        add("MARIE BISCUIT 100G", "4", "10", "0");
        // 170 + 20 + 33.90 + 3.05 + 3.05 is 230.00.
        assertEquals("Total Amt : 230.00", text(R.id.lbltotalAmt));
        // Salt has no GST, so no CT or ST, whatever line was worked out before.
        tap(R.id.gridView1, "SALT 1KG", R.id.content);
        update("2");
        assertEquals("Total Amt : 250.00", text(R.id.lbltotalAmt));
        // 8 x 10 holds 67.80 and GST 12.20.
        tap(R.id.gridView1, "MARIE BISCUIT 100G", R.id.content);
        update("8");
        // 170 + 40 + 67.80 + 12.20 is 290.
        assertEquals("Total Amt : 290.00", text(R.id.lbltotalAmt));
        // An update takes GST and cess out of the rate as the add did.
        tap(R.id.gridView1, "CIGARETTE KING 10S", R.id.content);
        update("1");
        // Running the update again on the cigarettes keeps 170.00, so the rate is not taxed a
        // second time.
        assertEquals("Total Amt : 290.00", text(R.id.lbltotalAmt));
        saveBill();
        SaleMaster bill = MainActivity.roomRepository.getSaleentry(1).get(0);
        // gross 233.74 is 125.94 + 67.80 + 40.00, and gst 47.46 is 35.26 + 12.20, split in halves
        // into ct and st. Adding cess 6.30 and spl 2.50 gives 290.00 with no coinage.
        assertEquals("gross 233.74 disc 0.00 gst 47.46 ct 23.73 st 23.73 cess 6.30 spl 2.50 coin 0.00 net 290.00", amounts(bill));
        assertEquals("CIGARETTE KING 10S #104 qty 1 rate 125.94 typed 170.00 gross 125.94 disc 0% 0.00 gst 35.26 ct 17.63 st 17.63 cess 6.30 spl 2.50", line(bill, 0));
        // On a line, gross is the one-unit rate (8.47), not the 8-unit 67.80 counted in the bill.
        assertEquals("MARIE BISCUIT 100G #101 qty 8 rate 8.47 typed 10.00 gross 8.47 disc 0% 0.00 gst 12.20 ct 6.10 st 6.10 cess 0.00 spl 0.00", line(bill, 1));
        assertEquals("SALT 1KG #106 qty 2 rate 20.00 typed 20.00 gross 20.00 disc 0% 0.00 gst 0.00 ct 0.00 st 0.00 cess 0.00 spl 0.00", line(bill, 2));
    }

    @Test
    public void editingASavedBillReplacesItUnderTheSameNumber() throws Exception {
        home(1);
        openBill("KUMAR TRADERS");
        add("TEA POWDER 250G", "2", "120", "10");
        saveBill();
        select(R.id.cmbAreaName, "TOWN");
        openBill("RAMESH STORES");
        tap(R.id.recyclerView, "MARIE BISCUIT 100G", R.id.cardview);
        // A free quantity of 1 is typed before the line is filled; it is read back later from the
        // stored line.
        dialogField(R.id.freeqty, "1");
        // The line is filled with quantity 5, rate 10 and discount 0.
        fill("5", "10", "0");
        ((CheckBox) activity.findViewById(R.id.chk_estimate)).setChecked(true);
        setText(R.id.txtremarks, "DOOR DELIVERY");
        saveBill();
        // The bills are from yesterday.
        SupportSQLiteDatabase db = RoomDb.getInstance(activity).getOpenHelper().getWritableDatabase();
        // 86400000 ms is one day. Both tables move back together, so the master and line dates
        // stay equal.
        db.execSQL("update salemaster set billdate = billdate - 86400000");
        db.execSQL("update saledetails set billdate = billdate - 86400000");
        // Index 1 is the RAMESH STORES bill, saved second.
        SaleMaster old = MainActivity.roomRepository.getSaleentry(1).get(1);
        restart(1);
        click(R.id.btnuploadtoken);
        // Row 1 of the upload list is that bill, and its edit label is confirmed through the
        // dialog's positive button.
        tapRow(R.id.gridsaleentry, 1, R.id.lbledit);
        dialogButton(DialogInterface.BUTTON_POSITIVE);
        assertTrue(screen() instanceof Customerfragment);
        // Editing reopens the customer list on the bill's area, TOWN.
        assertEquals("TOWN", selected(R.id.cmbAreaName));
        assertEquals(List.of("RAMESH STORES"), texts(R.id.gridView1, R.id.custname));
        tap(R.id.gridView1, "RAMESH STORES", R.id.cardview);
        assertEquals(List.of("MARIE BISCUIT 100G"), texts(R.id.gridView1, R.id.content));
        // 5 x 10 with 18% GST held is 49.99, shown as 50.00; the free unit adds nothing.
        assertEquals("Total Amt : 50.00", text(R.id.lbltotalAmt));
        assertTrue(((CheckBox) activity.findViewById(R.id.chk_estimate)).isChecked());
        assertEquals("DOOR DELIVERY", text(R.id.txtremarks));
        tap(R.id.gridView1, "MARIE BISCUIT 100G", R.id.content);
        update("5");
        // The added tea line works out as in a new bill, 215.99.
        add("TEA POWDER 250G", "2", "120", "10");
        saveBill();
        List<SaleMaster> bills = MainActivity.roomRepository.getSaleentry(1);
        assertEquals(2, bills.size());
        SaleMaster edited = bills.get(1);
        // The same head means the same number, date, customer, types and remarks as before the
        // edit.
        assertEquals(head(old), head(edited));
        assertEquals(old.getBilldate(), edited.getBilldate());
        // 215.99 for the tea plus 49.99 for the biscuits is 265.98, rounded to 266.
        assertEquals(266f, edited.getNetamount(), 0.01f);
        assertEquals("TEA POWDER 250G #105 qty 2 rate 114.29 typed 120.00 gross 114.29 disc 10% 22.86 gst 10.29 ct 5.14 st 5.14 cess 0.00 spl 0.00", line(edited, 1));
        // No lines are left under the old refguidid while the edited bill has lines, so the edit
        // stored the bill under a different refguidid.
        assertEquals(0, MainActivity.roomRepository.getSaleentryUploadSingle(old.getRefguidid()).size());
        // The free quantity and the bill date stay on the lines.
        assertEquals(1f, MainActivity.roomRepository.getSaleentryUploadSingle(edited.getRefguidid()).get(0).getPurchaserate(), 0);
        // The billdate of each line is read as a long and must equal the master's date in
        // milliseconds.
        try (Cursor lines = db.query("select billdate from saledetails where refguidid = ?", new Object[]{edited.getRefguidid()})) {
            while (lines.moveToNext()) assertEquals(edited.getBilldate().getTime(), lines.getLong(0));
        }
    }

    // ---- helpers ----

    private static String head(SaleMaster b) {
        // Joins the number, the dd-MM-yyyy date, the customer, its ref id, the sale type, the bill
        // type and the remarks, in the same layout the expected heads use.
        return "#" + b.getRefno() + " " + new SimpleDateFormat("dd-MM-yyyy").format(b.getBilldate()) + " " + b.getCustomername() + " (" + b.getCustomerrefid()
                + ") " + b.getSaletype() + " " + b.getBilltype() + " " + b.getRemarks();
    }

    private static String amounts(SaleMaster b) {
        // Locale.ROOT keeps the decimal point a dot whatever the default locale, so the expected
        // strings match.
        return String.format(Locale.ROOT, "gross %.2f disc %.2f gst %.2f ct %.2f st %.2f cess %.2f spl %.2f coin %.2f net %.2f", b.getGrossamount(),
                b.getDiscountamount(), b.getGstamount(), b.getCtamt(), b.getStamt(), b.getCessamt(), b.getSplcessamt(), b.getCoinage(), b.getNetamount());
    }

    /** Stored line i of the bill. */
    private static String line(SaleMaster bill, int i) {
        // Lines come from getSaleentryUploadSingle by the bill's refguidid. %.0f prints qty and
        // the discount percent without decimals.
        SaleMasterUpload l = MainActivity.roomRepository.getSaleentryUploadSingle(bill.getRefguidid()).get(i);
        return String.format(Locale.ROOT, "%s #%d qty %.0f rate %.2f typed %.2f gross %.2f disc %.0f%% %.2f gst %.2f ct %.2f st %.2f cess %.2f spl %.2f",
                l.getProductname(), l.getProductrefid(), l.getQty(), l.getSalerate(), l.getWithouttaxrate(), l.getGrossrate(), l.getDiscperd(), l.getDiscamt(),
                l.getGstamt(), l.getCtamtd(), l.getStamtd(), l.getCessamt(), l.getSplcessamt());
    }

    /** From the home screen: the Bill button, then the customer. */
    private void openBill(String customer) {
        // Skips the Bill button when the customer list is already showing, as after a save.
        if (!(screen() instanceof Customerfragment)) click(R.id.btntoken);
        tap(R.id.gridView1, customer, R.id.cardview);
    }

    /** In the update dialog: the new qty, then Update. */
    private void update(String qty) {
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.qty)).setText(qty);
        // Only qty is changed; rate and discounts keep whatever the dialog or dialogField left in
        // them.
        dialogButton(DialogInterface.BUTTON_POSITIVE);
    }

    private void dialogField(int id, String text) {
        ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).setText(text);
    }

    private String field(int id) {
        // Reads from the most recently shown dialog, so it works only while the line dialog is the
        // latest one.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
    }

    private String selected(int spinner) {
        // String.valueOf turns a null selection into "null" rather than throwing.
        return String.valueOf(((AdapterView<?>) activity.findViewById(spinner)).getSelectedItem());
    }
}
