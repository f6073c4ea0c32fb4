package com.rallaza.antimalariaguide;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.PanelWrapper;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Locale;

public class localizator {
// Each French text with its French, English and Spanish texts.
public HashMap<String, String[]> _strings = null;
/**
 * Reads the translation file from the assets: one text a line, in French, English and Spanish,
 * separated by tabs, a line break written as \n.
 */
public String  _initialize(BA _ba,String _filename) throws Exception{
_strings = new HashMap<String, String[]>();
try (BufferedReader _reader = new BufferedReader(new InputStreamReader(_ba.context.getAssets().open(_filename), "UTF-8"))) {
for (String _line = _reader.readLine(); _line != null; _line = _reader.readLine()) {
// The two characters backslash and n become a line break before splitting. The key is the first,
// French column. With a duplicate key, the later line wins.
String[] _texts = _line.replace("\\n", "\n").split("\t");
_strings.put(_texts[0], _texts);
 }
 }
return "";
}
/** The text in the device's language; French, and any text that the file lacks, come back as they are. */
public String  _localize(String _text) throws Exception{
String _language = Locale.getDefault().getLanguage();
// Any language but en or es reads column 0, French.
int _column = _language.equals("en") ? 1 : _language.equals("es") ? 2 : 0;
// _strings is null until _initialize has run.
String[] _texts = _strings.get(_text);
// A line with fewer columns falls back to the key. Example: "Poids\tWeight" on a Spanish device
// has length 2, so column 2 returns "Poids".
if (_texts == null || _column >= _texts.length) {
return _text;
 }
return _texts[_column];
}
/** Localizes the text and hint of every view in the panel, nested ones too. */
public String  _localizelayout(PanelWrapper _panel) throws Exception{
ViewGroup _group = _panel.getObject();
for (int _i = 0; _i < _group.getChildCount(); _i++) {
View _view = _group.getChildAt(_i);
// Buttons and edit texts are TextViews too, so their labels and hints are translated here.
if (_view instanceof TextView) {
TextView _label = (TextView) _view;
_label.setText(_localize(_label.getText().toString()));
if (_label.getHint() != null) {
_label.setHint(_localize(_label.getHint().toString()));
 }
 }else if (_view instanceof ViewGroup) {
// Nested groups are walked the same way, to any depth.
_localizelayout((PanelWrapper) PanelWrapper.ConvertToWrapper(new PanelWrapper(), _view));
 }
 }
return "";
}
}
