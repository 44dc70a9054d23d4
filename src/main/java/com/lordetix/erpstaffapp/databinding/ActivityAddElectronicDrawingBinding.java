/*
 * Collects the views of the activity_add_electronic_drawing layout into one object, with a final
 * typed field for each view. Both inflate methods build the view tree and pass its root to bind.
 * bind checks every required ID in turn inside nested ifs and calls the private constructor only
 * when all of them are found. Most fields form five parallel groups (building, drainage,
 * electrical, hvac, structure) with the same eleven kinds of view each, and header is itself a
 * nested binding. If any view is absent, bind throws instead of returning a partly filled object.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.lordetix.erpstaffapp.R;

public final class ActivityAddElectronicDrawingBinding implements ViewBinding {
    /**
     * Fields are listed in alphabetical order of name, which is also the order bind checks their
     * IDs and the order the constructor takes them. Each group has Have, No, Note, Photo, Upload,
     * VersionDate, VersionDateContent and VersionDateName fields. Each also has an ed…Name input
     * and liner… and liner…VersionDate layouts, which appear further down under their own letters.
     */
    public final TextView buildingHave;
    public final TextView buildingNo;
    /**
     * The Note, VersionDateContent and ed…Name fields of every group are EditText, so callers can
     * read and change their text. The Have, No, VersionDate and VersionDateName fields are plain
     * TextView.
     */
    public final EditText buildingNote;
    /**
     * bind casts the view found at building_photo to BGASortableNinePhotoLayout, so the layout
     * must use that class or a subclass there. Any other view type makes the cast throw
     * ClassCastException rather than the missing-view error.
     */
    public final BGASortableNinePhotoLayout buildingPhoto;
    /**
     * Each ...Upload field is typed LinearLayout, so the layout must declare a LinearLayout or
     * subclass under that ID for the cast in bind to succeed.
     */
    public final LinearLayout buildingUpload;
    public final TextView buildingVersionDate;
    public final EditText buildingVersionDateContent;
    public final TextView buildingVersionDateName;
    public final TextView drainageHave;
    public final TextView drainageNo;
    public final EditText drainageNote;
    public final BGASortableNinePhotoLayout drainagePhoto;
    public final LinearLayout drainageUpload;
    public final TextView drainageVersionDate;
    public final EditText drainageVersionDateContent;
    public final TextView drainageVersionDateName;
    /**
     * drawingsTrue and linerDrawingsTrue are the only views outside the five groups apart from
     * header and submit, and they are looked up between the drainage group and the ed…Name inputs.
     */
    public final TextView drawingsTrue;
    public final EditText edBuildingName;
    public final EditText edDrainageName;
    public final EditText edElectricalName;
    public final EditText edHvacName;
    public final EditText edStructureName;
    public final TextView electricalHave;
    public final TextView electricalNo;
    public final EditText electricalNote;
    public final BGASortableNinePhotoLayout electricalPhoto;
    public final LinearLayout electricalUpload;
    public final TextView electricalVersionDate;
    public final EditText electricalVersionDateContent;
    public final TextView electricalVersionDateName;
    /**
     * Holds a nested binding rather than a raw view. Callers therefore reach the header's own
     * children through this object, which bind builds from the view found at R.id.header.
     */
    public final HeadWhiteBinding header;
    public final TextView hvacHave;
    public final TextView hvacNo;
    public final EditText hvacNote;
    public final BGASortableNinePhotoLayout hvacPhoto;
    public final LinearLayout hvacUpload;
    public final TextView hvacVersionDate;
    public final EditText hvacVersionDateContent;
    public final TextView hvacVersionDateName;
    public final LinearLayout linerBuilding;
    public final LinearLayout linerBuildingVersionDate;
    public final LinearLayout linerDrainage;
    public final LinearLayout linerDrainageVersionDate;
    public final LinearLayout linerDrawingsTrue;
    public final LinearLayout linerElectrical;
    public final LinearLayout linerElectricalVersionDate;
    public final LinearLayout linerHvac;
    public final LinearLayout linerHvacVersionDate;
    public final LinearLayout linerStructure;
    public final LinearLayout linerStructureVersionDate;
    /**
     * Private, and reachable only through getRoot. bind casts the root it was given to
     * LinearLayout only after every child lookup has succeeded, so a root of another type fails at
     * that last step.
     */
    private final LinearLayout rootView;
    public final TextView structureHave;
    public final TextView structureNo;
    public final EditText structureNote;
    public final BGASortableNinePhotoLayout structurePhoto;
    public final LinearLayout structureUpload;
    public final TextView structureVersionDate;
    public final EditText structureVersionDateContent;
    public final TextView structureVersionDateName;
    /**
     * Last in the lookup order, so it is reported as missing only when every other required view
     * was found.
     */
    public final TextView submit;

    /**
     * Private, so bind is the only way to obtain an instance, and by then every argument has been
     * checked for null. Many parameters share a type, such as TextView or LinearLayout. Swapping
     * two of them, here or in the call in bind, would still compile and would silently attach a
     * field to the wrong view, so the argument order must match the field order.
     */
    private ActivityAddElectronicDrawingBinding(LinearLayout rootView, TextView buildingHave, TextView buildingNo, EditText buildingNote, BGASortableNinePhotoLayout buildingPhoto, LinearLayout buildingUpload, TextView buildingVersionDate, EditText buildingVersionDateContent, TextView buildingVersionDateName, TextView drainageHave, TextView drainageNo, EditText drainageNote, BGASortableNinePhotoLayout drainagePhoto, LinearLayout drainageUpload, TextView drainageVersionDate, EditText drainageVersionDateContent, TextView drainageVersionDateName, TextView drawingsTrue, EditText edBuildingName, EditText edDrainageName, EditText edElectricalName, EditText edHvacName, EditText edStructureName, TextView electricalHave, TextView electricalNo, EditText electricalNote, BGASortableNinePhotoLayout electricalPhoto, LinearLayout electricalUpload, TextView electricalVersionDate, EditText electricalVersionDateContent, TextView electricalVersionDateName, HeadWhiteBinding header, TextView hvacHave, TextView hvacNo, EditText hvacNote, BGASortableNinePhotoLayout hvacPhoto, LinearLayout hvacUpload, TextView hvacVersionDate, EditText hvacVersionDateContent, TextView hvacVersionDateName, LinearLayout linerBuilding, LinearLayout linerBuildingVersionDate, LinearLayout linerDrainage, LinearLayout linerDrainageVersionDate, LinearLayout linerDrawingsTrue, LinearLayout linerElectrical, LinearLayout linerElectricalVersionDate, LinearLayout linerHvac, LinearLayout linerHvacVersionDate, LinearLayout linerStructure, LinearLayout linerStructureVersionDate, TextView structureHave, TextView structureNo, EditText structureNote, BGASortableNinePhotoLayout structurePhoto, LinearLayout structureUpload, TextView structureVersionDate, EditText structureVersionDateContent, TextView structureVersionDateName, TextView submit) {
        // Plain assignments with no checks, since bind has already rejected null views. The fields
        // are final, so each reference is fixed for the life of the binding.
        this.rootView = rootView;
        this.buildingHave = buildingHave;
        this.buildingNo = buildingNo;
        this.buildingNote = buildingNote;
        this.buildingPhoto = buildingPhoto;
        this.buildingUpload = buildingUpload;
        this.buildingVersionDate = buildingVersionDate;
        this.buildingVersionDateContent = buildingVersionDateContent;
        this.buildingVersionDateName = buildingVersionDateName;
        this.drainageHave = drainageHave;
        this.drainageNo = drainageNo;
        this.drainageNote = drainageNote;
        this.drainagePhoto = drainagePhoto;
        this.drainageUpload = drainageUpload;
        this.drainageVersionDate = drainageVersionDate;
        this.drainageVersionDateContent = drainageVersionDateContent;
        this.drainageVersionDateName = drainageVersionDateName;
        this.drawingsTrue = drawingsTrue;
        this.edBuildingName = edBuildingName;
        this.edDrainageName = edDrainageName;
        this.edElectricalName = edElectricalName;
        this.edHvacName = edHvacName;
        this.edStructureName = edStructureName;
        this.electricalHave = electricalHave;
        this.electricalNo = electricalNo;
        this.electricalNote = electricalNote;
        this.electricalPhoto = electricalPhoto;
        this.electricalUpload = electricalUpload;
        this.electricalVersionDate = electricalVersionDate;
        this.electricalVersionDateContent = electricalVersionDateContent;
        this.electricalVersionDateName = electricalVersionDateName;
        // Stores the HeadWhiteBinding that bind built, not the header view it was built from.
        this.header = header;
        this.hvacHave = hvacHave;
        this.hvacNo = hvacNo;
        this.hvacNote = hvacNote;
        this.hvacPhoto = hvacPhoto;
        this.hvacUpload = hvacUpload;
        this.hvacVersionDate = hvacVersionDate;
        this.hvacVersionDateContent = hvacVersionDateContent;
        this.hvacVersionDateName = hvacVersionDateName;
        this.linerBuilding = linerBuilding;
        this.linerBuildingVersionDate = linerBuildingVersionDate;
        this.linerDrainage = linerDrainage;
        this.linerDrainageVersionDate = linerDrainageVersionDate;
        this.linerDrawingsTrue = linerDrawingsTrue;
        this.linerElectrical = linerElectrical;
        this.linerElectricalVersionDate = linerElectricalVersionDate;
        this.linerHvac = linerHvac;
        this.linerHvacVersionDate = linerHvacVersionDate;
        this.linerStructure = linerStructure;
        this.linerStructureVersionDate = linerStructureVersionDate;
        this.structureHave = structureHave;
        this.structureNo = structureNo;
        this.structureNote = structureNote;
        this.structurePhoto = structurePhoto;
        this.structureUpload = structureUpload;
        this.structureVersionDate = structureVersionDate;
        this.structureVersionDateContent = structureVersionDateContent;
        this.structureVersionDateName = structureVersionDateName;
        this.submit = submit;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout, so callers can use the root as a
     * LinearLayout without a cast.
     */
    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        // Returns the same root view that bind received, i.e. the top of the inflated tree when
        // created through inflate.
        return this.rootView;
    }

    /**
     * With a null parent the inflater has nothing to build layout parameters from, so the root
     * element's layout_ attributes are not applied as layout parameters; false means nothing is
     * attached.
     */
    public static ActivityAddElectronicDrawingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Callers that pass a parent get layout parameters generated for that parent even when
     * attachToParent is false. When it is true, parent must be non-null because addView is called
     * on it.
     */
    public static ActivityAddElectronicDrawingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root view and not
        // the parent. That keeps root the right view to hand to bind.
        View root = inflater.inflate(R.layout.activity_add_electronic_drawing, parent, false);
        // Attaching manually after inflation gives the same result as letting the inflater attach,
        // while keeping root pointing at the inflated view.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attach, so a missing view still throws even though the tree
        // has already been added to parent.
        return bind(root);
    }

    /**
     * Each lookup sits inside the previous null check, so control reaches the constructor only
     * when all 59 child views and the header are found. A single null makes control fall out of
     * every enclosing if to the throw at the end. For example, if ed_hvac_name is absent, the
     * checks from building_have through ed_electrical_name pass, id becomes R.id.ed_hvac_name, and
     * the lookup returns null. The error then names ed_hvac_name, and later views such as submit
     * are never checked. When several views are missing, only the earliest in this order is
     * reported.
     */
    public static ActivityAddElectronicDrawingBinding bind(View rootView) {
        // id is set before every lookup and never after it, so at the throw it holds the ID of the
        // check that failed.
        int id = R.id.building_have;
        // findViewById searches rootView and all its descendants and returns the first view with a
        // matching ID, or null. The cast happens before the null check, so a view of the wrong
        // type throws ClassCastException even when it exists.
        TextView buildingHave = (TextView) rootView.findViewById(R.id.building_have);
        if (buildingHave != null) {
            id = R.id.building_no;
            TextView buildingNo = (TextView) rootView.findViewById(R.id.building_no);
            if (buildingNo != null) {
                id = R.id.building_note;
                EditText buildingNote = (EditText) rootView.findViewById(R.id.building_note);
                if (buildingNote != null) {
                    id = R.id.building_photo;
                    // Same pattern with the photo layout type. A plain view under building_photo
                    // passes the null check's position in the order but fails at the cast.
                    BGASortableNinePhotoLayout buildingPhoto = (BGASortableNinePhotoLayout) rootView.findViewById(R.id.building_photo);
                    if (buildingPhoto != null) {
                        id = R.id.building_upload;
                        LinearLayout buildingUpload = (LinearLayout) rootView.findViewById(R.id.building_upload);
                        if (buildingUpload != null) {
                            id = R.id.building_version_date;
                            TextView buildingVersionDate = (TextView) rootView.findViewById(R.id.building_version_date);
                            if (buildingVersionDate != null) {
                                id = R.id.building_version_date_content;
                                EditText buildingVersionDateContent = (EditText) rootView.findViewById(R.id.building_version_date_content);
                                if (buildingVersionDateContent != null) {
                                    id = R.id.building_version_date_name;
                                    TextView buildingVersionDateName = (TextView) rootView.findViewById(R.id.building_version_date_name);
                                    if (buildingVersionDateName != null) {
                                        // The drainage group repeats the building group's eight
                                        // checks in the same sequence. The layout therefore needs
                                        // all eight drainage IDs for the chain to continue.
                                        id = R.id.drainage_have;
                                        TextView drainageHave = (TextView) rootView.findViewById(R.id.drainage_have);
                                        if (drainageHave != null) {
                                            id = R.id.drainage_no;
                                            TextView drainageNo = (TextView) rootView.findViewById(R.id.drainage_no);
                                            if (drainageNo != null) {
                                                id = R.id.drainage_note;
                                                EditText drainageNote = (EditText) rootView.findViewById(R.id.drainage_note);
                                                if (drainageNote != null) {
                                                    id = R.id.drainage_photo;
                                                    BGASortableNinePhotoLayout drainagePhoto = (BGASortableNinePhotoLayout) rootView.findViewById(R.id.drainage_photo);
                                                    if (drainagePhoto != null) {
                                                        id = R.id.drainage_upload;
                                                        LinearLayout drainageUpload = (LinearLayout) rootView.findViewById(R.id.drainage_upload);
                                                        if (drainageUpload != null) {
                                                            id = R.id.drainage_version_date;
                                                            TextView drainageVersionDate = (TextView) rootView.findViewById(R.id.drainage_version_date);
                                                            if (drainageVersionDate != null) {
                                                                id = R.id.drainage_version_date_content;
                                                                EditText drainageVersionDateContent = (EditText) rootView.findViewById(R.id.drainage_version_date_content);
                                                                if (drainageVersionDateContent != null) {
                                                                    id = R.id.drainage_version_date_name;
                                                                    TextView drainageVersionDateName = (TextView) rootView.findViewById(R.id.drainage_version_date_name);
                                                                    if (drainageVersionDateName != null) {
                                                                        // drawings_true sorts between the drainage and ed_
                                                                        // IDs, so it is checked here rather than with the
                                                                        // liner views that follow later.
                                                                        id = R.id.drawings_true;
                                                                        TextView drawingsTrue = (TextView) rootView.findViewById(R.id.drawings_true);
                                                                        if (drawingsTrue != null) {
                                                                            // The five ed_…_name inputs are checked back to
                                                                            // back, one per group, before the electrical group.
                                                                            // A missing one is reported ahead of any electrical,
                                                                            // hvac or structure view.
                                                                            id = R.id.ed_building_name;
                                                                            EditText edBuildingName = (EditText) rootView.findViewById(R.id.ed_building_name);
                                                                            if (edBuildingName != null) {
                                                                                id = R.id.ed_drainage_name;
                                                                                EditText edDrainageName = (EditText) rootView.findViewById(R.id.ed_drainage_name);
                                                                                if (edDrainageName != null) {
                                                                                    id = R.id.ed_electrical_name;
                                                                                    EditText edElectricalName = (EditText) rootView.findViewById(R.id.ed_electrical_name);
                                                                                    if (edElectricalName != null) {
                                                                                        id = R.id.ed_hvac_name;
                                                                                        EditText edHvacName = (EditText) rootView.findViewById(R.id.ed_hvac_name);
                                                                                        if (edHvacName != null) {
                                                                                            id = R.id.ed_structure_name;
                                                                                            EditText edStructureName = (EditText) rootView.findViewById(R.id.ed_structure_name);
                                                                                            if (edStructureName != null) {
                                                                                                // The indentation stops growing from here on, but
                                                                                                // each if is still nested inside the one before it.
                                                                                                // Every closing brace near the end belongs to one of
                                                                                                // these checks.
                                                                                                id = R.id.electrical_have;
                                                                                                TextView electricalHave = (TextView) rootView.findViewById(R.id.electrical_have);
                                                                                                if (electricalHave != null) {
                                                                                                id = R.id.electrical_no;
                                                                                                TextView electricalNo = (TextView) rootView.findViewById(R.id.electrical_no);
                                                                                                if (electricalNo != null) {
                                                                                                id = R.id.electrical_note;
                                                                                                EditText electricalNote = (EditText) rootView.findViewById(R.id.electrical_note);
                                                                                                if (electricalNote != null) {
                                                                                                id = R.id.electrical_photo;
                                                                                                BGASortableNinePhotoLayout electricalPhoto = (BGASortableNinePhotoLayout) rootView.findViewById(R.id.electrical_photo);
                                                                                                if (electricalPhoto != null) {
                                                                                                id = R.id.electrical_upload;
                                                                                                LinearLayout electricalUpload = (LinearLayout) rootView.findViewById(R.id.electrical_upload);
                                                                                                if (electricalUpload != null) {
                                                                                                id = R.id.electrical_version_date;
                                                                                                TextView electricalVersionDate = (TextView) rootView.findViewById(R.id.electrical_version_date);
                                                                                                if (electricalVersionDate != null) {
                                                                                                id = R.id.electrical_version_date_content;
                                                                                                EditText electricalVersionDateContent = (EditText) rootView.findViewById(R.id.electrical_version_date_content);
                                                                                                if (electricalVersionDateContent != null) {
                                                                                                id = R.id.electrical_version_date_name;
                                                                                                TextView electricalVersionDateName = (TextView) rootView.findViewById(R.id.electrical_version_date_name);
                                                                                                if (electricalVersionDateName != null) {
                                                                                                // header is looked up as a plain View, since only
                                                                                                // its ID is required here. Its children are handled
                                                                                                // by the nested binding.
                                                                                                id = R.id.header;
                                                                                                View header = rootView.findViewById(R.id.header);
                                                                                                if (header != null) {
                                                                                                    // The nested binding is built as soon as the header
                                                                                                    // is found, before the hvac, liner, structure and
                                                                                                    // submit checks. If one of those later views is
                                                                                                    // missing, this binding is simply dropped when the
                                                                                                    // exception is thrown.
                                                                                                    HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);
                                                                                                    // The hvac group follows the same eight-check
                                                                                                    // sequence as building and drainage. It comes after
                                                                                                    // header because the IDs are checked alphabetically.
                                                                                                    id = R.id.hvac_have;
                                                                                                    TextView hvacHave = (TextView) rootView.findViewById(R.id.hvac_have);
                                                                                                    if (hvacHave != null) {
                                                                                                    id = R.id.hvac_no;
                                                                                                    TextView hvacNo = (TextView) rootView.findViewById(R.id.hvac_no);
                                                                                                    if (hvacNo != null) {
                                                                                                    id = R.id.hvac_note;
                                                                                                    EditText hvacNote = (EditText) rootView.findViewById(R.id.hvac_note);
                                                                                                    if (hvacNote != null) {
                                                                                                    id = R.id.hvac_photo;
                                                                                                    BGASortableNinePhotoLayout hvacPhoto = (BGASortableNinePhotoLayout) rootView.findViewById(R.id.hvac_photo);
                                                                                                    if (hvacPhoto != null) {
                                                                                                    id = R.id.hvac_upload;
                                                                                                    LinearLayout hvacUpload = (LinearLayout) rootView.findViewById(R.id.hvac_upload);
                                                                                                    if (hvacUpload != null) {
                                                                                                    id = R.id.hvac_version_date;
                                                                                                    TextView hvacVersionDate = (TextView) rootView.findViewById(R.id.hvac_version_date);
                                                                                                    if (hvacVersionDate != null) {
                                                                                                    id = R.id.hvac_version_date_content;
                                                                                                    EditText hvacVersionDateContent = (EditText) rootView.findViewById(R.id.hvac_version_date_content);
                                                                                                    if (hvacVersionDateContent != null) {
                                                                                                    id = R.id.hvac_version_date_name;
                                                                                                    TextView hvacVersionDateName = (TextView) rootView.findViewById(R.id.hvac_version_date_name);
                                                                                                    if (hvacVersionDateName != null) {
                                                                                                    // The ten liner_ layouts are checked together,
                                                                                                    // building through structure, with
                                                                                                    // liner_drawings_true placed alphabetically between
                                                                                                    // the drainage and electrical pairs.
                                                                                                    id = R.id.liner_building;
                                                                                                    LinearLayout linerBuilding = (LinearLayout) rootView.findViewById(R.id.liner_building);
                                                                                                    if (linerBuilding != null) {
                                                                                                    id = R.id.liner_building_version_date;
                                                                                                    LinearLayout linerBuildingVersionDate = (LinearLayout) rootView.findViewById(R.id.liner_building_version_date);
                                                                                                    if (linerBuildingVersionDate != null) {
                                                                                                    id = R.id.liner_drainage;
                                                                                                    LinearLayout linerDrainage = (LinearLayout) rootView.findViewById(R.id.liner_drainage);
                                                                                                    if (linerDrainage != null) {
                                                                                                    id = R.id.liner_drainage_version_date;
                                                                                                    LinearLayout linerDrainageVersionDate = (LinearLayout) rootView.findViewById(R.id.liner_drainage_version_date);
                                                                                                    if (linerDrainageVersionDate != null) {
                                                                                                    id = R.id.liner_drawings_true;
                                                                                                    LinearLayout linerDrawingsTrue = (LinearLayout) rootView.findViewById(R.id.liner_drawings_true);
                                                                                                    if (linerDrawingsTrue != null) {
                                                                                                    id = R.id.liner_electrical;
                                                                                                    LinearLayout linerElectrical = (LinearLayout) rootView.findViewById(R.id.liner_electrical);
                                                                                                    if (linerElectrical != null) {
                                                                                                    id = R.id.liner_electrical_version_date;
                                                                                                    LinearLayout linerElectricalVersionDate = (LinearLayout) rootView.findViewById(R.id.liner_electrical_version_date);
                                                                                                    if (linerElectricalVersionDate != null) {
                                                                                                    id = R.id.liner_hvac;
                                                                                                    LinearLayout linerHvac = (LinearLayout) rootView.findViewById(R.id.liner_hvac);
                                                                                                    if (linerHvac != null) {
                                                                                                    id = R.id.liner_hvac_version_date;
                                                                                                    LinearLayout linerHvacVersionDate = (LinearLayout) rootView.findViewById(R.id.liner_hvac_version_date);
                                                                                                    if (linerHvacVersionDate != null) {
                                                                                                    id = R.id.liner_structure;
                                                                                                    LinearLayout linerStructure = (LinearLayout) rootView.findViewById(R.id.liner_structure);
                                                                                                    if (linerStructure != null) {
                                                                                                    id = R.id.liner_structure_version_date;
                                                                                                    LinearLayout linerStructureVersionDate = (LinearLayout) rootView.findViewById(R.id.liner_structure_version_date);
                                                                                                    if (linerStructureVersionDate != null) {
                                                                                                    // The structure group is the last of the five, with
                                                                                                    // the same eight checks as the others.
                                                                                                    id = R.id.structure_have;
                                                                                                    TextView structureHave = (TextView) rootView.findViewById(R.id.structure_have);
                                                                                                    if (structureHave != null) {
                                                                                                    id = R.id.structure_no;
                                                                                                    TextView structureNo = (TextView) rootView.findViewById(R.id.structure_no);
                                                                                                    if (structureNo != null) {
                                                                                                    id = R.id.structure_note;
                                                                                                    EditText structureNote = (EditText) rootView.findViewById(R.id.structure_note);
                                                                                                    if (structureNote != null) {
                                                                                                    id = R.id.structure_photo;
                                                                                                    BGASortableNinePhotoLayout structurePhoto = (BGASortableNinePhotoLayout) rootView.findViewById(R.id.structure_photo);
                                                                                                    if (structurePhoto != null) {
                                                                                                    id = R.id.structure_upload;
                                                                                                    LinearLayout structureUpload = (LinearLayout) rootView.findViewById(R.id.structure_upload);
                                                                                                    if (structureUpload != null) {
                                                                                                    id = R.id.structure_version_date;
                                                                                                    TextView structureVersionDate = (TextView) rootView.findViewById(R.id.structure_version_date);
                                                                                                    if (structureVersionDate != null) {
                                                                                                    id = R.id.structure_version_date_content;
                                                                                                    EditText structureVersionDateContent = (EditText) rootView.findViewById(R.id.structure_version_date_content);
                                                                                                    if (structureVersionDateContent != null) {
                                                                                                    id = R.id.structure_version_date_name;
                                                                                                    TextView structureVersionDateName = (TextView) rootView.findViewById(R.id.structure_version_date_name);
                                                                                                    if (structureVersionDateName != null) {
                                                                                                    // submit is the final required view, and once it is
                                                                                                    // found every field value for the constructor is in
                                                                                                    // hand.
                                                                                                    id = R.id.submit;
                                                                                                    TextView submit = (TextView) rootView.findViewById(R.id.submit);
                                                                                                    if (submit != null) {
                                                                                                        // Reached only when every lookup returned non-null.
                                                                                                        // The cast of rootView to LinearLayout is the last
                                                                                                        // thing that can fail here, and the argument order
                                                                                                        // mirrors the constructor's parameter list.
                                                                                                        return new ActivityAddElectronicDrawingBinding((LinearLayout) rootView, buildingHave, buildingNo, buildingNote, buildingPhoto, buildingUpload, buildingVersionDate, buildingVersionDateContent, buildingVersionDateName, drainageHave, drainageNo, drainageNote, drainagePhoto, drainageUpload, drainageVersionDate, drainageVersionDateContent, drainageVersionDateName, drawingsTrue, edBuildingName, edDrainageName, edElectricalName, edHvacName, edStructureName, electricalHave, electricalNo, electricalNote, electricalPhoto, electricalUpload, electricalVersionDate, electricalVersionDateContent, electricalVersionDateName, binding_header, hvacHave, hvacNo, hvacNote, hvacPhoto, hvacUpload, hvacVersionDate, hvacVersionDateContent, hvacVersionDateName, linerBuilding, linerBuildingVersionDate, linerDrainage, linerDrainageVersionDate, linerDrawingsTrue, linerElectrical, linerElectricalVersionDate, linerHvac, linerHvacVersionDate, linerStructure, linerStructureVersionDate, structureHave, structureNo, structureNote, structurePhoto, structureUpload, structureVersionDate, structureVersionDateContent, structureVersionDateName, submit);
                                                                                                    }
                                                                                                    }
                                                                                                    }
                                                                                                    }
                                                                                                    }
                                                                                                    }
                                                                                                    }
                                                                                                    }
                                                                                                    }
                                                                                                    }
                                                                                                    }
                                                                                                    }
                                                                                                    }
                                                                                                    }
                                                                                                    }
                                                                                                    }
                                                                                                    }
                                                                                                    }
                                                                                                    }
                                                                                                    }
                                                                                                    }
                                                                                                    }
                                                                                                    }
                                                                                                    }
                                                                                                    }
                                                                                                    }
                                                                                                    }
                                                                                                    }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only by falling out of a failed check, since the success path returns above.
        // getResourceName gives the package:type/name form of the ID that id was left holding.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown instead of returning a binding with null fields, so any
        // binding that exists has every field set.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
