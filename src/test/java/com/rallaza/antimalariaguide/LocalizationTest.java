/*
 * Checks, on the dose page, that button texts, a dose result and a warning come out in the device
 * language set by Robolectric's qualifiers. It also checks that French texts, and texts the file
 * lacks, come back as written.
 */
package com.rallaza.antimalariaguide;

import static com.rallaza.antimalariaguide.AppStart.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class LocalizationTest {
    /** Runs ALU for 10 kg and Artemether on IV, which warns, on the dose page. */
    private static String[] aluAndWarning() throws Exception {
        medicaments page = AppStart.dosePage();
        // A weight of 10 must be entered before ALU is pressed, so that the result label gets a
        // dose.
        page._edt_valeur.setText("10");
        click(page, "btn_alu");
        // Read before the Artemether click, which shows the warning.
        String result = page._lbl_resultat.getText();
        click(page, "btn_artemether");
        // The Artemether click shows its warning as an alert dialog, which is read here.
        ShadowAlertDialog warning = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        return new String[] {page._btn_effacer.getText() + " " + page._rb_poids.getText(), result,
            warning.getTitle() + " " + warning.getMessage()};
    }

    @Test
    @Config(qualifiers = "en")
    public void theDosePageReadsInEnglish() throws Exception {
        String[] texts = aluAndWarning();
        assertEquals("Erase Weight", texts[0]);
        assertTrue(texts[1], texts[1].startsWith("Tablet\n") && texts[1].endsWith("morning and evening\nfor 3 days"));
        // Title and message are joined by one space, so one of the two spaces here comes from the
        // dialog's own texts.
        assertEquals("Warning !  Use weight or age, and choose IM!", texts[2]);
    }

    @Test
    @Config(qualifiers = "es")
    public void theDosePageReadsInSpanish() throws Exception {
        String[] texts = aluAndWarning();
        assertEquals("Borrar Peso", texts[0]);
        assertTrue(texts[1], texts[1].startsWith("Comprimido\n") && texts[1].endsWith("mañana y noche\ndurante 3 días"));
        assertEquals("Atencion ! ¡Usa peso o edad, y elige IM!", texts[2]);
    }

    @Test
    @Config(qualifiers = "fr")
    public void frenchAndMissingTextsComeBackAsWritten() throws Exception {
        assertEquals("Effacer Poids", aluAndWarning()[0]);
        // In French the column is 0, the text itself, so any text, in the file or not, comes back
        // unchanged.
        assertEquals("Quinine:\n", starter._loc._localize("Quinine:\n"));
    }

    @Test
    @Config(qualifiers = "es")
    public void aTextThatTheFileLacksComesBackAsWritten() throws Exception {
        // Launching the home page runs initializeProcessGlobals, which creates starter._loc.
        AppStart.launch();
        assertEquals("Quinina:\n", starter._loc._localize("Quinine:\n"));
        // "80.0" has no line in the file, so it comes back unchanged.
        assertEquals("80.0", starter._loc._localize("80.0"));
    }
}
