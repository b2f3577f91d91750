/*
 * Article summary: ids for the article, adviser and type, plus label, title, text, click count and
 * release time.
 */
package com.qd.eic.applets.model;

public class ArticleBean  {
    public String label;
    public int id; //id
    public int adviserId;
    public int articleTypeId;

    public String introduction;  //文本
    public String title;   //标题
    public int clickNum;  //点击量
    public String releaseTime;  //发布时间
    public String articleTypeName;  //文章类型名称
}
