package com.qd.eic.applets.ui.activity.tools;

/**
 * The same screen as CaseIndexActivity under the name its MajorIndexActivity_ViewBinding binds: the
 * same nine views (country, stage and major pickers, a search text, and the two buttons that open
 * CaseActivity), the same layout and behaviour.
 */
public class MajorIndexActivity extends CaseIndexActivity {
}
