/*
 * Page of vocabulary entries with a count beside the list.
 */
package com.qd.eic.applets.model;

import java.util.List;

public class BrushWordsBean {

    public int count;
    public List<VocabularyBean> list;
}
