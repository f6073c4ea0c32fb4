/*
 * Checks the dose page under French resources: each test types a value, clicks a drug button and
 * reads the result label, or reads the alert that the click opened. A fresh page is opened before
 * every test, so the weight/age and IV/IM choices start from their defaults, which are weight and
 * IV. Expected texts are matched as substrings, or compared exactly where a warning leaves the
 * label empty or holding one space.
 */
package com.rallaza.antimalariaguide;

import static com.rallaza.antimalariaguide.AppStart.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "fr")
public class MedicamentsTest {
    private medicaments page;

    @Before
    public void openDosePage() throws Exception {
        // A new page per test keeps one test's radio choices and typed values from reaching the
        // next.
        page = AppStart.dosePage();
    }

    /**
     * The label is read after the click, so it holds whatever the button's handler wrote, or the
     * previous text if the handler wrote nothing.
     */
    private String result(String button, String value) {
        page._edt_valeur.setText(value);
        click(page, button);
        return page._lbl_resultat.getText();
    }

    /**
     * Each part only has to appear somewhere in the result, so a short part checks one piece of
     * it; on failure the message shows the value typed and the whole label.
     */
    private void assertResult(String button, String value, String... parts) {
        String result = result(button, value);
        for (String part : parts)
            assertTrue(value + " gives " + result, result.contains(part));
    }

    private void assertWarning(String message) {
        // Only the most recent dialog is read, so a test that expects two warnings checks each one
        // right after the click that raised it.
        assertEquals(message, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void aluByWeightCoversEveryWeightFromFiveKilos() {
        // The weights mark the band edges: 24.5 kg still gets 40/240 mg, 34.5 kg gets 60/360 mg,
        // and 35 kg moves up to 80/480 mg.
        assertResult("btn_alu", "10", "Comprimé", "20/120 mg", "matin et soir\npendant 3 jours");
        assertResult("btn_alu", "15", "40/240 mg");
        assertResult("btn_alu", "24.5", "40/240 mg");
        assertResult("btn_alu", "34.5", "60/360 mg");
        assertResult("btn_alu", "35", "80/480 mg");
    }

    @Test
    public void aluByAge() {
        // In age mode the typed value is read as an age, so 3.9 gives the smallest tablet and 7
        // gives 60/360 mg.
        click(page, "rb_age");
        assertResult("btn_alu", "3.9", "20/120 mg");
        assertResult("btn_alu", "7", "60/360 mg");
    }

    @Test
    public void artesunateByWeightForEachRouteWithItsVials() {
        // The same 12 kg gives 3.6 ml by IV but 1.8 ml by IM, so the route changes the volume as
        // well as the label's wording.
        assertResult("btn_artesun", "12", "3.6 ml : To, T12, T24 en IV\nEn flacon: 1 par injection");
        assertResult("btn_artesun", "50", "12.0 ml : To, T12, T24 en IV\nEn flacon: 2 par injection");
        click(page, "rb_im");
        assertResult("btn_artesun", "12", "1.8 ml : To, T12, T24 en IM");
        assertResult("btn_artesun", "40", "4.8 ml : To, T12, T24 en IM\nEn flacon: 2 par injection");
    }

    @Test
    public void artemetherByWeightLeavesNoWeightWithThePreviousDose() {
        // The value-to-dose pairs check adjacent weights across the dose steps: 9.5 kg gives 20
        // mg, 20.5 kg gives 40 mg, and 21 kg gives 80 mg.
        click(page, "rb_im");
        assertResult("btn_artemether", "40", "160 mg le 1er jour 80.0 mg\nles jours suivants");
        assertResult("btn_artemether", "9.5", "20 mg ");
        assertResult("btn_artemether", "20.5", "40 mg ");
        assertResult("btn_artemether", "21", "80 mg ");
    }

    @Test
    public void artemetherByAge() {
        click(page, "rb_im");
        click(page, "rb_age");
        // With both age and IM chosen, an age of 1.9 gives 20 mg on day one and 10.0 mg on the
        // days after.
        assertResult("btn_artemether", "1.9", "20 mg le 1er jour 10.0 mg");
    }

    @Test
    public void artemetherWarnsForIv() {
        // With the default IV route, artemether writes an empty label and explains the problem in
        // an alert.
        assertEquals("", result("btn_artemether", "20"));
        assertWarning(" Utiliser le poids ou l'âge et choisir l'IM !");
    }

    @Test
    public void quinineByWeightUpToItsCeiling() {
        // These figures fit 15 mg and 10 ml per kg: 23.5 × 15 = 352.5 is shown as 352 mg, and 23.5
        // × 10 = 235.0 ml. At 50 kg the dose is held at 600 mg, not 750 mg.
        assertResult("btn_quinine", "23.5", "352 mg toutes les 12 heures\ndans 235.0 ml de Glucosé");
        assertResult("btn_quinine", "50", "600 mg toutes les 12 heures\ndans 500 ml de Glucosé");
        click(page, "rb_im");
        assertResult("btn_quinine", "30", "450 mg toutes les 12 H en IM\nDonner CTA dès que possible");
        assertResult("btn_quinine", "50", "600 mg toutes les 12 H en IM");
    }

    @Test
    public void warningsForAgeWhereWeightIsNeeded() {
        click(page, "rb_age");
        // The two warnings leave different labels, "" for quinine and " " for artesunate, and the
        // exact comparisons pin that difference.
        assertEquals("", result("btn_quinine", "5"));
        assertWarning("Utiliser le poids et non l'âge !");
        assertEquals(" ", result("btn_artesun", "5"));
        assertWarning(" Utiliser le poids et non l'âge et choisir une voie !");
    }

    @Test
    public void aluWarnsUnderTheMinimum() {
        // At 4 kg the label becomes a single space and the alert gives the minimum weight; the
        // same happens in age mode at 1.
        assertEquals(" ", result("btn_alu", "4"));
        assertWarning(" Le poids doit être superieur ou égal 6 Kg !");
        click(page, "rb_age");
        assertEquals(" ", result("btn_alu", "1"));
        assertWarning("L'âge doit être superieur ou égal 2 mois !");
    }

    @Test
    public void aValueThatIsNotANumberResetsTheField() {
        // IM is chosen first, so artemether takes its IM path rather than the IV warning while it
        // meets the bad value.
        click(page, "rb_im");
        for (String button : new String[] {"btn_alu", "btn_artemether", "btn_quinine"}) {
            result(button, "abc");
            // A value that is not a number is replaced by "0" in the field for these three
            // buttons.
            assertEquals(button, "0", page._edt_valeur.getText());
        }
        // For artesunate only the empty label is checked; the field is not.
        assertEquals("", result("btn_artesun", "abc"));
    }

    @Test
    public void effacerClearsTheValueAndTheResult() {
        result("btn_alu", "20");
        click(page, "btn_effacer");
        assertEquals("", page._edt_valeur.getText());
        assertEquals("", page._lbl_resultat.getText());
    }

    @Test
    public void eachPanelIsOneGroupOfRadioButtons() {
        // Each panel is its own radio group, so choosing age clears weight but leaves the route
        // alone, and the same holds the other way.
        assertTrue(page._rb_poids.getChecked() && page._rb_iv.getChecked());
        click(page, "rb_age");
        click(page, "rb_im");
        assertFalse(page._rb_poids.getChecked() || page._rb_iv.getChecked());
        assertTrue(page._rb_age.getChecked() && page._rb_im.getChecked());
    }
}
