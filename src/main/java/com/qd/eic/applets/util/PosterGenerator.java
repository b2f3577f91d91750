/*
 * Builds share posters as bitmaps for many content kinds. createPoster and drawPosterByType choose
 * a poster method by an integer type. Every poster method except drawNewsListPoster first queues
 * image URLs in a fixed order, usually the background, then the user's avatar or a default, then
 * content images. loadBitmaps or loadBitmapsWithReferer fetch them one by one on a new thread and
 * keep that order. The loaded list is painted onto a fixed-size canvas at hard-coded pixel
 * positions with the shared text, shape and mask helpers, the caller's bitmap is added, and
 * BitmapCallback receives the result; drawConsultantPoster and drawNewsListPoster instead fill an
 * inflated layout and render it with renderViewToBitmap.
 */
package com.qd.eic.applets.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.cache.SharedPref;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.FutureTarget;
import com.google.gson.Gson;
import com.qd.eic.applets.R;
import com.qd.eic.applets.adapter.CaseNewStringAdapter;
import com.qd.eic.applets.adapter.NewsCanvasAdapter;
import com.qd.eic.applets.adapter.TagAdapter;
import com.qd.eic.applets.model.BookBean;
import com.qd.eic.applets.model.CaseNewBean;
import com.qd.eic.applets.model.ClockInBean;
import com.qd.eic.applets.model.ConsultantBean;
import com.qd.eic.applets.model.CourseDetailsBean;
import com.qd.eic.applets.model.GiveCoinBean;
import com.qd.eic.applets.model.LiveDetailsBean;
import com.qd.eic.applets.model.MajorBean;
import com.qd.eic.applets.model.NewsBean;
import com.qd.eic.applets.model.ProductPackageBean;
import com.qd.eic.applets.model.ResultBean;
import com.qd.eic.applets.model.SchoolNewBean;
import com.qd.eic.applets.model.StrategyBean;
import com.qd.eic.applets.model.TestMarketingBean;
import com.qd.eic.applets.model.XYPAnswerBean;
import com.qd.eic.applets.model.XYPVideoBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

/**
 * Each poster method keeps its data in locals that its anonymous load callback captures; apart
 * from the shared instance the class has no fields.
 */
public class PosterGenerator {

    /**
     * Created lazily by getInstance; no method reads or writes any other field, so this is the
     * only state shared between calls.
     */
    private static PosterGenerator instance;
    /**
     * Turns an inflated layout into an ARGB_8888 bitmap. A view that already has a size is drawn
     * at that size. An unattached, freshly inflated view still reports zero width and height, so
     * the else branch measures it at a fixed width with unbounded height, lays it out at the
     * measured size and then draws it. Without this, Bitmap.createBitmap would receive a zero size
     * and throw.
     */
    private Bitmap renderViewToBitmap(View view) {
        if (view.getWidth() > 0 && view.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(
                    view.getWidth(),
                    view.getHeight(),
                    Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
            return bitmap;
        } else {
            // 兜底：手动 measure 未测量的 View
            float density = view.getContext().getResources().getDisplayMetrics().density;
            // Example: at density 3.0 the exact width is 1125 px, and because the spec is EXACTLY,
            // getMeasuredWidth below returns that same 1125.
            int width = (int) (375 * density); // 默认 375dp 宽度
            int height = 0;
            view.measure(
                    View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.UNSPECIFIED)
            );
            width = view.getMeasuredWidth();
            height = view.getMeasuredHeight();

            // 再次检查高度是否合理
            if (height == 0) {
                // Used only when measuring yields no height; at density 3.0 this gives 3990 px, so
                // the bitmap is never created with zero height.
                height = (int) (density * 1330); // 例如海报默认高度 1330dp
            }

            // draw() paints into the laid-out bounds, not the measured ones, so the view and its
            // children must be placed at the measured size before drawing.
            view.layout(0, 0, width, height);
            Bitmap bitmap = Bitmap.createBitmap(
                    width,
                    height,
                    Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
            return bitmap;
        }
    }

    /**
     * The class-level lock makes the null check and the creation a single step, so concurrent
     * first callers all receive the same instance.
     */
    public static synchronized PosterGenerator getInstance() {
        if (instance == null) {
            instance = new PosterGenerator();
        }
        return instance;
    }
    /**
     * 去掉html 标签
     */
    public static String stripHtml(String str) {
        // Null or blank input returns "", never null. Three passes run in order: entities of 1–10
        // letters such as "&nbsp;" are removed, then everything from "<" to the next ">", then
        // every "(", ")", "/", "<" and ">" left over, including those in plain text. Example:
        // "<p>a &amp; (b)/c</p>" becomes "a  bc".
        if (str != null && !str.trim().equals("")) {
            str = str.replaceAll("\\&[a-zA-Z]{1,10};", "").replaceAll("<[^>]*>", "");
            str = str.replaceAll("[(/>)<]", "");
            return str;
        } else {
            return "";
        }
    }


    /**
     * Personal card, 750×1150. Two URLs are queued, the background and then the avatar, so
     * bitmaps.get(0) and get(1) follow that order. Nickname and mobile are read from UserManager
     * inside the callback, that is, once the images have arrived rather than when this method is
     * called.
     */
    private void drawProfileCard(Context context,Bitmap bitmap,BitmapCallback callback){
        List<String> urls = new ArrayList<>();
        urls.add("https://images.example/img/10c9ee037a5743a7a62e616cafed0807");
        // TextUtils.isEmpty treats null and "" alike, so either one falls back to the default
        // avatar URL; the same expression recurs in most posters below.
        urls.add(!TextUtils.isEmpty(UserManager.getInstance().getUserInfo().headImage) ?  UserManager.getInstance().getUserInfo().headImage:"https://images.example/img/d40f726c1d2849bd853e7931857169f0");

        loadBitmaps(context, urls, new BitmapListCallback() {
            @Override
            public void onBitmapsLoaded(List<Bitmap> bitmaps) {
                // A canvas width of 750 puts the middle at x 375. The 134 px avatar at x 308 spans
                // 308 to 442 (centre 375), the centre-aligned nickname is anchored at x 375, and
                // the 158 px circle at x 295 spans 295 to 453.
                Bitmap resultBitmap=Bitmap.createBitmap(750,1150, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(resultBitmap);
                Bitmap backgroundBitmap=bitmaps.get(0);
                canvas.drawBitmap(backgroundBitmap, 0, 0, null);

                Bitmap headBitmap=bitmaps.get(1);
                headBitmap=toCircleBitmap(headBitmap,134);
                canvas.drawBitmap(headBitmap, 308, 181, null);
                Paint paint1 = new Paint();
                //文字大小
                paint1.setTextSize(40f);
                //字体加粗
                paint1.setFakeBoldText(true);
                //抗锯齿
                paint1.setAntiAlias(true);
                //字体颜色
                paint1.setColor(Color.parseColor("#1a1a1a"));
                //居中
                paint1.setTextAlign(Paint.Align.CENTER);
                //基线距离x，y
                canvas.drawText(UserManager.getInstance().getUserInfo().nickName,375,420,paint1);

                // Second paint, gold and smaller; with CENTER alignment the mobile number is
                // centred on x 482, right of the canvas middle.
                Paint paint5 = new Paint();
                //文字大小
                paint5.setTextSize(28f);
                //字体加粗
                paint5.setFakeBoldText(true);
                //抗锯齿
                paint5.setAntiAlias(true);
                //字体颜色
                paint5.setColor(Color.parseColor("#eea369"));
                //居中
                paint5.setTextAlign(Paint.Align.CENTER);
                //基线距离x，y
                canvas.drawText(UserManager.getInstance().getUserInfo().mobile,482,948,paint5);

                canvas.drawBitmap(toCircleBitmap(bitmap,158), 295, 718, null);
                // save and restore run back to back with nothing drawn between them, so together
                // they leave the canvas state as it was; the same pair ends every canvas poster.
                canvas.save();
                canvas.restore();
                // This runs on the thread that loadBitmaps started, so a caller that touches views
                // must move to the main thread itself.
                callback.onBitmapReady(resultBitmap);
            }
        });


    }
    // 产品
    private void drawItemPoster(Context context,Object result,Bitmap bitmap,BitmapCallback callback){
        // Service-item poster, 1080×1620, for a ResultBean.ItemsBean. The URLs are the background,
        // the avatar and the item's service-line image, read as bitmaps 0, 1 and 2. The title is
        // drawn twice: wrapped in the left column, and with drawCenteredText in a 180 px box from
        // x 292, which lies inside the logo's 192 to 392 span.
        ResultBean.ItemsBean  dataBean= (ResultBean.ItemsBean) result;
        List<String> urls = new ArrayList<>();
        urls.add("https://images.example/img/9d09d844b2074f4fac6e5cd5eaf08bf7");
        urls.add(!TextUtils.isEmpty(UserManager.getInstance().getUserInfo().headImage) ?  UserManager.getInstance().getUserInfo().headImage:"https://images.example/img/d40f726c1d2849bd853e7931857169f0");
        String logoUrl=dataBean.suitedServiceLineImage;
        urls.add(logoUrl);
        loadBitmaps(context, urls, new BitmapListCallback() {
            @Override
            public void onBitmapsLoaded(List<Bitmap> bitmaps) {
                Bitmap resultBitmap=Bitmap.createBitmap(1080,1620, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(resultBitmap);
                Bitmap backgroundBitmap=bitmaps.get(0);

                canvas.drawBitmap(backgroundBitmap, 0, 0, null);
                Bitmap avatarBitmap=bitmaps.get(1);
                avatarBitmap=toCircleBitmap(avatarBitmap,140);
                canvas.drawBitmap(avatarBitmap, 30, 1142, null);

                Bitmap logoBitmap=bitmaps.get(2);
                drawOutlinedText(canvas,UserManager.getInstance().getUserInfo().nickName,"#0032DC","#FFFFFF",true,42,180,1208);
                // 左
                drawWrappedText(canvas,dataBean.title,"#333333",true,32,438,811,600,2);
                // The logo is scaled to 200×136 with 20 px corners whatever its source size, then
                // placed at (192, 931), so it covers x 192 to 392 and y 931 to 1067.
                float logoWidth=200;
                float logoHeight=136;
                logoBitmap=roundCorners(logoBitmap,(int)logoWidth,(int)logoHeight,20);
                canvas.drawBitmap(logoBitmap, 192, 931, null);
                drawCenteredText(canvas,dataBean.title,"#24272E",false,22,292,950,180,2);
                drawWrappedText(canvas,"意向国家/地区："+dataBean.suitedCountry,"#24272E",false,26,490,963,600,1);
                drawWrappedText(canvas,"适合人群："+dataBean.suitedCrowdName,"#24272E",false,26,490,1017,600,1);
                // The caller's bitmap becomes a 190 px circle at (835, 1325), ending at x 1025 and
                // y 1515 inside the 1080×1620 canvas; the other 1080-wide posters reuse this
                // placement.
                canvas.drawBitmap(toCircleBitmap(bitmap,190), 835, 1325, null);
                canvas.save();
                canvas.restore();
                callback.onBitmapReady(resultBitmap);
            }
        });

    }
    // 案例
    private void drawSimplePoster(Context context, Object result, Bitmap bitmap, BitmapCallback callback){
        // Draws only a background and the caller's bitmap. result is not read, a single URL is
        // queued, and bitmaps.get(0) is the only index used.
        List<String> urls = new ArrayList<>();
        urls.add("https://images.example/img/0bd9891191d742b894da3287d5c9c1f3");

        loadBitmaps(context, urls, new BitmapListCallback() {
            @Override
            public void onBitmapsLoaded(List<Bitmap> bitmaps) {
                Bitmap resultBitmap=Bitmap.createBitmap(1080,1620, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(resultBitmap);
                Bitmap backgroundBitmap=bitmaps.get(0);

                canvas.drawBitmap(backgroundBitmap, 0, 0, null);


                canvas.drawBitmap(toCircleBitmap(bitmap,190), 835, 1325, null);
                canvas.save();
                canvas.restore();
                callback.onBitmapReady(resultBitmap);
            }
        });

    }
    // 书
    private void drawBookPoster(Context context, Object result, Bitmap bitmap, BitmapCallback callback){
        // Book poster (type 23). It uses the same 1080×1620 frame as drawItemPoster but loads
        // through loadBitmapsWithReferer, so every URL, the background and avatar included, is
        // fetched with the referer header. The cover is bitmaps.get(2), scaled to 160×210 with 5
        // px corners.
        BookBean bookBean= (BookBean) result;
        List<String> urls = new ArrayList<>();
        urls.add("https://images.example/img/60656d28e0054001a94cf04485f64635");
        urls.add(!TextUtils.isEmpty(UserManager.getInstance().getUserInfo().headImage) ?  UserManager.getInstance().getUserInfo().headImage:"https://images.example/img/d40f726c1d2849bd853e7931857169f0");
        urls.add(bookBean.ImageUrl);
        loadBitmapsWithReferer(context, urls, new BitmapListCallback() {
            @Override
            public void onBitmapsLoaded(List<Bitmap> bitmaps) {
                Bitmap resultBitmap=Bitmap.createBitmap(1080,1620, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(resultBitmap);
                Bitmap backgroundBitmap=bitmaps.get(0);

                canvas.drawBitmap(backgroundBitmap, 0, 0, null);

                Bitmap avatarBitmap=bitmaps.get(1);
                avatarBitmap=toCircleBitmap(avatarBitmap,140);
                canvas.drawBitmap(avatarBitmap, 30, 1142, null);

                Bitmap cover=bitmaps.get(2);

                drawOutlinedText(canvas,UserManager.getInstance().getUserInfo().nickName,"#0032DC","#FFFFFF",true,42,180,1208);
                // The title is 25 px text in a 600 px box over two lines: 2×600/25 = 48 characters
                // are kept before the text is cut and given "...".
                drawWrappedText(canvas,bookBean.Title,"#333333",true,25,375,832,600,2);
                cover=roundCorners(cover,160,210,5);
                canvas.drawBitmap(cover, 185, 784, null);
                // Word count and description share the 17 px size; the description's 480 px box
                // over three lines keeps (int)(1440/17) = 84 characters.
                drawWrappedText(canvas,bookBean.WordCount,"#666666",false,17,375,900,180,1);
                drawWrappedText(canvas,bookBean.Describe,"#666666",false,17,375,962,480,3);
                canvas.drawBitmap(toCircleBitmap(bitmap,190), 835, 1325, null);
                canvas.save();
                canvas.restore();
                callback.onBitmapReady(resultBitmap);
            }
        });

    }
    /**
     * QR poster, 750×1333. It draws the background (bitmaps.get(0)) and the caller's bitmap as a
     * 124 px circle at (573, 920), which ends at x 697 on the 750 px canvas.
     */
    private void drawQrCodePoster(Context context, Bitmap bitmap, BitmapCallback callback) {
        List<String> urls = new ArrayList<>();
        urls.add("https://images.example/img/c834c0ea40bf49c99177b945a013024f");
        urls.add(!TextUtils.isEmpty(UserManager.getInstance().getUserInfo().headImage) ?  UserManager.getInstance().getUserInfo().headImage:"https://images.example/img/d40f726c1d2849bd853e7931857169f0");

        loadBitmaps(context, urls, new BitmapListCallback() {
            @Override
            public void onBitmapsLoaded(List<Bitmap> bitmaps) {
                Bitmap resultBitmap=Bitmap.createBitmap(750,1333, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(resultBitmap);
                Bitmap backgroundBitmap=bitmaps.get(0);
                canvas.drawBitmap(backgroundBitmap, 0, 0, null);

                canvas.drawBitmap(toCircleBitmap(bitmap,124), 573, 920, null);
                canvas.save();
                canvas.restore();
                callback.onBitmapReady(resultBitmap);
            }
        });
    }
    /**
     * Exam-site poster (type 22). imageUrl may hold several comma-separated URLs; only the text
     * before the first comma is loaded, and that shortened value is written back into the bean, so
     * later readers of imageUrl see a single URL. For example, "a,b,c" becomes "a". imageUrl must
     * not be null. The URLs are the background, that image and a fixed overlay, read as bitmaps 0,
     * 1 and 2.
     */
    private void drawTestPoster(Context context,Object object,Bitmap bitmap,BitmapCallback callback){
        TestMarketingBean testMarketingBean= (TestMarketingBean) object;
        List<String> urls = new ArrayList<>();
        urls.add("https://images.example/img/0a2a6585caf6482e84877183229b5c89");
        if (testMarketingBean.imageUrl.contains(",")){
            testMarketingBean.imageUrl=testMarketingBean.imageUrl.substring(0,testMarketingBean.imageUrl.indexOf(","));
        }
        urls.add(testMarketingBean.imageUrl);
        urls.add("https://images.example/img/df7836c0e6ef431cb279851fbd3b2429");
        loadBitmaps(context, urls, new BitmapListCallback() {
            @Override
            public void onBitmapsLoaded(List<Bitmap> bitmaps) {
                Bitmap resultBitmap=Bitmap.createBitmap(750,1336, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(resultBitmap);
                Bitmap backgroundBitmap=bitmaps.get(0);
                canvas.drawBitmap(backgroundBitmap, 0, 0, null);

                int corner=1;
                int width=650;
                int height=329;
                Bitmap coverBitmap=bitmaps.get(1);
                // Both images are stretched to exact boxes with a 1 px radius: the cover to
                // 650×329 at (51, 310) and the overlay to 687×244 at (29, 586). The overlay is
                // drawn second, so it covers the cover where the two overlap, y 586 to 639.
                coverBitmap=roundCorners(coverBitmap,width,height,corner);
                canvas.drawBitmap(coverBitmap, 51, 310, null);

                width=687;
                height=244;
                Bitmap logoBitmap=bitmaps.get(2);
                logoBitmap=roundCorners(logoBitmap,width,height,corner);
                canvas.drawBitmap(logoBitmap, 29, 586, null);

                //  绘制标题
                drawWrappedText(canvas,testMarketingBean.name+"-"+testMarketingBean.examTypeName+"考点","#333333",true,42,132,192,580,1);
                // 介绍文本
                String location=testMarketingBean.location;
                // The location is 26 px text in a 460 px box over two lines, which keeps
                // (int)(920/26) = 35 characters.
                drawWrappedText(canvas,location,"#333333",false,26,224,680,460,2);

                // Lable标签
                String lable=testMarketingBean.lable;
                // The label pill grows with its text at 26 px per character plus 30 px padding, so
                // a 4-character label gives 134. A dark rect 5 px wider and 5 px taller is drawn
                // first at (227, 768), then the white one 2 px in from its left and top. That
                // leaves a 2 px border at the left and top and 3 px at the right and bottom. lable
                // must not be null.
                int lableWidth=26*lable.length()+30;
                int rectWidth=5;
                drawRoundRect(canvas,"#333333",227,768,lableWidth+rectWidth,41,36);
                drawRoundRect(canvas,"#ffffff",229,770,lableWidth,36,36);
                drawWrappedText(canvas,lable,"#333333",false,26,244,770,lableWidth,1);
                // Here the caller's bitmap goes bottom-left, as a 150 px circle at (28, 1122), not
                // bottom-right as on most posters.
                canvas.drawBitmap(toCircleBitmap(bitmap,150), 28, 1122, null);
                canvas.save();
                canvas.restore();
                callback.onBitmapReady(resultBitmap);
            }
        });

    }

    /**
     * Clock-in poster, 660×934, built from a JSON string parsed into ClockInBean. poterType 0 to 8
     * selects the background; for any other value no background URL is queued and every index read
     * below points one image further on. type 1 shows the correct count with 背单词, any other type
     * the score with Ai口语. The title is cut to 12 characters plus "...", so a 15-character title
     * keeps its first 12.
     */
    public void drawClockInPoster(Context context,int poterType, String data, Bitmap bitmap, BitmapCallback callback,int type) {
        ClockInBean clockInBean=new Gson().fromJson(data,ClockInBean.class);
        List<String> urls = new ArrayList<>();
        switch (poterType){
            case 0:
                urls.add("https://images.example/img/250dbd8029bf4b0bada48e1ea0d76052");
                break;
            case 1:
               urls.add("https://images.example/img/9498a6a00e7c4913aabba5a0a832a6aa");
               break;
            case 2:
                urls.add("https://images.example/img/0fd7f18ec9ff42fe8c959a6eb7654117");
                break;
            case 3:
                urls.add("https://images.example/img/d754667e6e8a485fb35e079585674143");
                break;
            case 4:
                urls.add("https://images.example/img/f3d98e7f8b0c4688a7cf96686a7d0519");
                break;
            case 5:
                urls.add("https://images.example/img/cb9c0001b8c0475b809a2a9f92c8fa64");
                break;
            case 6:
                urls.add("https://images.example/img/d5feda3edd244ab1acc07f9cf13d9893");
                break;
            case 7:
                urls.add("https://images.example/img/2c2d631645f24964a825eda8ac3c3425");
                break;
            case 8:
                urls.add("https://images.example/img/8263f17fe875447ab9f0f9e7bdee54ec");
                break;
        }
        urls.add(!TextUtils.isEmpty(UserManager.getInstance().getUserInfo().headImage) ?  UserManager.getInstance().getUserInfo().headImage:"https://images.example/img/d40f726c1d2849bd853e7931857169f0");
        urls.add("https://images.example/img/b1fa9d12895147708ae186e15cd56327");//星星中针
        urls.add("https://images.example/img/52c29c5fe0474dedbd1b4b8bdd851105");//星星选中
        urls.add("https://images.example/img/10e70b6d7df24b5d8d6f6615d042625e");
        String title=clockInBean.title.length()>12?clockInBean.title.substring(0,12)+"...":clockInBean.title;
        int socre=type==1?clockInBean.correct:clockInBean.score;
        String name= type==1 ?"背单词":"Ai口语";
        String dayString= cn.droidlover.xdroidmvp.f.b.f(System.currentTimeMillis());
        loadBitmaps(context, urls, new BitmapListCallback() {
            @Override
            public void onBitmapsLoaded(List<Bitmap> bitmaps) {
                Bitmap backgroundBitmap;
                Bitmap resultBitmap= Bitmap.createBitmap(660,934, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(resultBitmap);
                backgroundBitmap=bitmaps.get(0);
                canvas.drawBitmap(backgroundBitmap, 0, 0, null);

                drawText(canvas,dayString,"#ffffff",false,28,54,68);

                Bitmap avatarBitmap=bitmaps.get(1);
                avatarBitmap=toCircleBitmap(avatarBitmap,112);
                canvas.drawBitmap(avatarBitmap, 30, 517, null);
                drawText(canvas,UserManager.getInstance().getUserInfo().nickName,"#ffffff",true,32,162,584);
                drawText(canvas,title,"#000000",true,32,60,688);
                // A stored aiActivityId of 0, which is also the default when none is saved,
                // selects the compact layout with only the score. Any other value adds the streak,
                // total and join lines and moves the score row down 30 px, from y 729 to 759.
                if(SharedPref.getInstance(context).getInt("aiActivityId",0)==0){
                    drawRoundRect(canvas,"#F9F9F9",50,700,330,60,0);
                    drawText(canvas,"口语评分："+socre+"分","#666666",false,22,60,751);
                    // Three star slots, 28 px apart from x 250. Taken together, the branches give
                    // slot j bitmaps.get(3) when score ≥ 30(j+1), bitmaps.get(2) when 15+30j ≤
                    // score < 30(j+1), and bitmaps.get(4) otherwise. Example, score 50: slot 0
                    // takes get(3) since 50 ≥ 30, slot 1 takes get(2) since 45 ≤ 50 < 60, and slot
                    // 2 takes get(4) since 50 < 75.
                    for (int j=0;j<3;j++){
                        if(socre>=15+j*30&&socre<(j+1)*30){
                            canvas.drawBitmap(toCircleBitmap(bitmaps.get(2),28), 250+j*28, 729, null);
                        }else if (socre>=(j+1)*30&&(j+1)*30<socre){
                            canvas.drawBitmap(toCircleBitmap(bitmaps.get(3),28), 250+j*28, 729, null);
                        }else if(socre<(j+1)*30){
                            canvas.drawBitmap(toCircleBitmap(bitmaps.get(4),28), 250+j*28, 729, null);
                        }else if(socre>=(j+1)*30+15){
                            canvas.drawBitmap(toCircleBitmap(bitmaps.get(4),28), 250+j*28, 729, null);
                        }else {
                            canvas.drawBitmap(toCircleBitmap(bitmaps.get(3),28), 250+j*28, 729, null);
                        }
                    }
                    drawRoundRect(canvas,"#FFE4E4",60,770,82,32,8);
                    drawText(canvas,name,"#FF4436",false,20,70,790);
                }else {
                    String continuity=clockInBean.continuousClockTimes+"次";
                    String Total=clockInBean.clockTimes+"次";
                    String Participate=cn.droidlover.xdroidmvp.f.b.g(clockInBean.participateTime)+"加入活动";
                    drawText(canvas,"连续","#666666",false,18,73,734);
                    drawText(canvas,"总打卡","#666666",false,18,214,734);
                    drawText(canvas,continuity,"#333333",false,22,140,736);
                    drawText(canvas,Total,"#333333",false,22,288,736);
                    drawText(canvas,Participate,"#666666",false,22,160,824);
                    drawText(canvas,"口语评分："+socre+"分","#666666",false,22,60,781);
                    // Same star rule as in the compact branch, drawn 30 px lower.
                    for (int j=0;j<3;j++){
                        if(socre>=15+j*30&&socre<(j+1)*30){
                            canvas.drawBitmap(toCircleBitmap(bitmaps.get(2),28), 250+j*28, 759, null);
                        }else if (socre>=(j+1)*30&&(j+1)*30<socre){
                            canvas.drawBitmap(toCircleBitmap(bitmaps.get(3),28), 250+j*28, 759, null);
                        }else if(socre<(j+1)*30){
                            canvas.drawBitmap(toCircleBitmap(bitmaps.get(4),28), 250+j*28, 759, null);
                        }else if(socre>=(j+1)*30+15){
                            canvas.drawBitmap(toCircleBitmap(bitmaps.get(4),28), 250+j*28, 759, null);
                        }else {
                            canvas.drawBitmap(toCircleBitmap(bitmaps.get(3),28), 250+j*28, 759, null);
                        }
                    }
                    drawRoundRect(canvas,"#FFE4E4",60,798,82,32,8);
                    drawText(canvas,name,"#FF4436",false,20,70,822);
                }

                // A 164 px red square with radius 164 and a 160 px white one 2 px inside it both
                // render as discs, because a radius beyond half the side is clamped. The 160 px
                // circle bitmap then fills the white disc, leaving a 2 px red ring.
                drawRoundRect(canvas,"#FF4436",450,663,164,164,164);
                drawRoundRect(canvas,"#ffffff",452,665,160,160,160);
                canvas.drawBitmap(toCircleBitmap(bitmap,160), 452, 665, null);
                canvas.save();
                canvas.restore();
                callback.onBitmapReady(resultBitmap);
            }
        });

    }

    /**
     * 绘制圆角矩形
     *
     * @param canvas  画布对象
     * @param color   颜色值，此处为十六进制颜色值，例如 "#FF0000"
     * @param startX  矩形左上角的x坐标
     * @param startY  矩形左上角的y坐标
     * @param width   矩形的宽度
     * @param height  矩形的高度
     * @param cornerRadius 圆角的半径
     */
    public void drawRoundRect(Canvas canvas, String color, int startX, int startY, int width, int height, int cornerRadius) {
        // Fills the rectangle from (startX, startY) to (startX+width, startY+height) with the same
        // radius on both axes; radius 0 gives square corners. color goes through Color.parseColor,
        // which throws on strings it cannot parse.
        Paint paint = new Paint();
        // 设置抗锯齿
        paint.setAntiAlias(true);
        // 设置颜色
        paint.setColor(Color.parseColor(color));
        // 绘制矩形
        RectF rectF = new RectF(startX, startY, startX + width, startY + height);
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
    }
    /**
     * Draws left-aligned text wrapped at boxWidth, with the top of the first line at (startX,
     * startY); unlike drawText, startY is not a baseline. StaticLayout does the wrapping, but the
     * line limit is only estimated: the text is cut to lineNum×boxWidth/textSize characters,
     * counting each character as textSize wide, and given "...". Example: size 32, box 600 and 2
     * lines keep (int)(1200/32) = 37 characters. Wider glyphs can still wrap past lineNum lines.
     * text must not be null.
     */
    public void drawWrappedText(Canvas canvas, String text,String textColor, boolean Bold, float textSize, int startX, int startY, int boxWidth, int lineNum) {
        TextPaint textPaint = new TextPaint();
        textPaint.setColor(Color.parseColor(textColor));
        textPaint.setTextSize(textSize);
        textPaint.setFakeBoldText(Bold);
        textPaint.setTextAlign(Paint.Align.LEFT);

        // 创建StaticLayout对象
        StaticLayout staticLayout;


        int length = text.length();
        int maxLength = (int) (lineNum * boxWidth / textSize);

        // 如果文字长度超过允许显示的最大长度，截断并加省略号
        if (length > maxLength) {
            text=text.substring(0,maxLength)+"...";

        }
        staticLayout= new StaticLayout(text, textPaint, boxWidth, Layout.Alignment.ALIGN_NORMAL, 1, 0, true);

        // The translate moves the layout's origin to the start point, and save/restore stop that
        // shift from affecting anything drawn after this call.
        canvas.save();
        canvas.translate(startX, startY);

        // 绘制文字内容
        staticLayout.draw(canvas);

        // 恢复Canvas状态
        canvas.restore();

    }
    /**
     * Truncates like drawWrappedText, cutting to lineNum×boxWidth/textSize characters plus "...",
     * with the paint set to CENTER and the layout placed at (startX, startY). Example: each rank
     * in drawSchoolPoster uses size 34, box 146 and one line, so (int)(146/34) = 4 characters fit
     * before cutting.
     */
    public void drawCenteredText(Canvas canvas, String text, String textColor, boolean bold, float textSize, int startX, int startY, int boxWidth, int lineNum) {
        TextPaint textPaint = new TextPaint();
        textPaint.setColor(Color.parseColor(textColor));
        textPaint.setTextSize(textSize);
        textPaint.setFakeBoldText(bold);
        textPaint.setTextAlign(Paint.Align.CENTER);

        int length = text.length();
        int maxLength = (int) (lineNum * boxWidth / textSize);

        if (length > maxLength) {
            text = text.substring(0, maxLength) + "...";
        }

        StaticLayout staticLayout = new StaticLayout(text, textPaint, boxWidth, Layout.Alignment.ALIGN_NORMAL, 1, 0, true);

        int x = startX;
        int y = startY;

        canvas.save();
        canvas.translate(x, y);

        // 绘制文字内容
        staticLayout.draw(canvas);

        // 恢复Canvas状态
        canvas.restore();
    }
    /**
     * 常规文字
     *
     * @param size     大小
     */
    public void drawText(Canvas canvas, String text, String color, boolean isBold, float size, int x, int y) {

        // x is the left edge and y the baseline, so glyphs rise above y, unlike drawWrappedText,
        // which positions text by its top. There is no wrapping or truncation, so long text runs
        // past the canvas edge.
        Paint paint = new Paint();
        //文字大小
        paint.setTextSize(size);
        paint.setFakeBoldText(isBold);
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor(color));
        paint.setTextAlign(Paint.Align.LEFT);
        //基线距离x，y
        canvas.drawText(text, x, y, paint);


    }
    /**
     * 有描边的文字支持加粗
     *
     * @param fillColor 实体颜色
     * @param outColor  描边颜色
     */
    public void drawOutlinedText(Canvas canvas, String text, String fillColor, String outColor, boolean isBold, float fontSize, int x, int y) {
        // The 6 px stroke is drawn first and the fill on top. Because a stroke straddles the glyph
        // edge, 3 px of outline stays visible outside each letter; drawing in the other order
        // would paint the outline over half the fill.
        Paint paint = new Paint();

        paint.setFakeBoldText(isBold);
        //抗锯齿
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setTextSize(fontSize);

        //先绘制文字描边
        paint.setColor(Color.parseColor(outColor));
        paint.setStrokeWidth(6);
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawText(text, x, y, paint);

        //设置填充颜色
        paint.setColor(Color.parseColor(fillColor));
        //绘制填充文字
        paint.setStyle(Paint.Style.FILL);
        canvas.drawText(text, x, y, paint);
    }

    /**
     * Works like drawOutlinedText but is centred on x and takes the stroke width as a parameter;
     * drawActivityPoster passes 8, which leaves about 4 px of outline outside the fill.
     */
    public void drawCenteredOutlinedText(Canvas canvas, String text, String fillColor, String outColor, boolean isBold, float fontSize, int x, int y, int strokeWidth) {
        Paint paint = new Paint();
        paint.setTextSize(fontSize);
        paint.setFakeBoldText(isBold);

        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER); // 设置文本对齐方式为居中

        // 先绘制文字描边
        paint.setColor(Color.parseColor(outColor));
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawText(text, x, y, paint);

        // 设置填充颜色
        paint.setColor(Color.parseColor(fillColor));
        // 绘制填充文字
        paint.setStyle(Paint.Style.FILL);
        canvas.drawText(text, x, y, paint);
    }

    /**
     * 网络图片
     */
    public synchronized void loadBitmaps(final Context context, final List<String> urls, final BitmapListCallback callback){
        //在子线程，防止阻塞
        new Thread(){
            // Runs on a new thread for each call. Each URL is loaded in list order with Glide's
            // submit().get(), which blocks until that image is ready, so the bitmap list lines up
            // with the URL list. The callback then runs on this same thread. If a load throws
            // ExecutionException or InterruptedException, the trace is printed and the callback is
            // not called, so the poster's BitmapCallback gets nothing. The synchronized lock
            // covers only creating and starting the thread, not the loads.
            @Override
            public void run() {
                super.run();
                try {
                    List<Bitmap> bitmaps=new ArrayList<>();
                    for(String url:urls){
                        Log.e("aa",url);
                        RequestBuilder<Bitmap> requestBuilder = Glide.with(context).asBitmap();
                        requestBuilder.load(url);
                        FutureTarget<Bitmap> futureTarget = requestBuilder.submit();
                        Bitmap bitmap = futureTarget.get();
                        bitmaps.add(bitmap);
                    }
                    // 在子线程回调Bitmap
                    if (callback != null) {
                        callback.onBitmapsLoaded(bitmaps);
                    }

                } catch (ExecutionException e) {
                    e.printStackTrace();
                }catch (InterruptedException e2) {
                    e2.printStackTrace();
                }
            }
        }.start();

    }

    /**
     * Loads on its own thread and in list order, as loadBitmaps does, but wraps each URL in a
     * GlideUrl whose headers carry a fixed referer, so every request sends that header. A failed
     * load is handled the same way: the trace is printed and the callback is skipped.
     */
    public synchronized void loadBitmapsWithReferer(final Context context, final List<String> urls, final BitmapListCallback callback) {
        // 在子线程，防止阻塞
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    List<Bitmap> bitmaps = new ArrayList<>();
                    for (String url : urls) {
                        // 添加 referer 到请求头
                        LazyHeaders.Builder headers = new LazyHeaders.Builder();
                        headers.addHeader("referer", "https://app.example");

                        // 构建 LazyHeaders
                        LazyHeaders glideHeaders = headers.build();

                        // 构建 GlideUrl 并添加请求头
                        GlideUrl glideUrl = new GlideUrl(url, glideHeaders);

                        // 使用 GlideUrl 构建 RequestBuilder
                        RequestBuilder<Bitmap> requestBuilder = Glide.with(context).asBitmap();
                        requestBuilder.load(glideUrl);

                        FutureTarget<Bitmap> futureTarget = requestBuilder.submit();
                        Bitmap bitmap = futureTarget.get();
                        bitmaps.add(bitmap);
                    }
                    // 在子线程回调 Bitmap
                    if (callback != null) {
                        callback.onBitmapsLoaded(bitmaps);
                    }

                } catch (ExecutionException | InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }
    /**
     * Receives the finished poster. Posters that load images call it on the loader thread;
     * drawNewsListPoster calls it on the caller's thread before returning.
     */
    public interface BitmapCallback {
        void onBitmapReady(Bitmap bitmap);
    }

    /**
     * Receives the loaded images in the same order as the URL list passed to the loader.
     */
    public interface BitmapListCallback {
        void onBitmapsLoaded(List<Bitmap> bitmaps);
    }
    



    /**
     * Maps a news category name to a code, ignoring case. Each line can overwrite result, so the
     * last match wins, and a name that matches none yields 0. Example: "报告" gives 1, the same as
     * "热门资讯". drawNewsPoster chooses its background from these codes. type must not be null.
     */
    public int getNewsTypeCode(String type) {
        int result = 0;
        // 热门
        result = type.equalsIgnoreCase("热门资讯") ? 1 : result;
        result = type.equalsIgnoreCase("报告") ? 1 : result;
        result = type.equalsIgnoreCase("排名解读") ? 4 : result;
        result = type.equalsIgnoreCase("专业") ? 166 : result;
        // 小白
        result = type.equalsIgnoreCase("小白") ? 6 : result;
        result = type.equalsIgnoreCase("离境指南") ? 7 : result;
        return result;
    }
    //获取圆角的Bitmap
    public Bitmap roundCorners(Bitmap bitmap, int width, int height, int cornerRadius) {
        // Scales the whole source into a width×height box, stretching it if the aspect ratio
        // differs, and keeps only the part inside a rounded rectangle. The mask is drawn first,
        // and SRC_IN then keeps source pixels only where the mask is opaque. Radius 0 makes this a
        // plain resize, as used for the activity icons.
        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        final Paint paint = new Paint();
        paint.setAntiAlias(true);

        final RectF rectF = new RectF(0, 0, width, height);
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, null, rectF, paint);

        return output;
    }
    /**
     * Circle version of roundCorners: a radius of half the diameter on a square mask gives a
     * circle, and a non-square source is stretched, not cropped. The half uses integer division
     * before the cast, so diameter 125 would give 62 rather than 62.5; every diameter passed here
     * is even.
     */
    public Bitmap toCircleBitmap(Bitmap bitmap, int diameter) {
        Bitmap output = Bitmap.createBitmap(diameter, diameter, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        final Paint paint = new Paint();
        paint.setAntiAlias(true);

        final RectF rectF = new RectF(0, 0, diameter, diameter);
        canvas.drawRoundRect(rectF, (float) (diameter / 2), (float) (diameter / 2), paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, null, rectF, paint);

        return output;
    }
    /**
     * Dispatches on type to one poster method and passes object on. object must be the type that
     * method casts to, for example ResultBean.ItemsBean for 21, an Integer for 19 or a
     * List<NewsBean> for 17, otherwise a ClassCastException is thrown. Types without a case, such
     * as 8 to 11, 14 and 18, draw nothing and never call callback. Types 0 and 13 do not read
     * object.
     */
    public void createPoster(Context context, int type, Object object, Bitmap bitmap, BitmapCallback callback) {
        Log.e("aaa",bitmap+"---");
        switch (type){
            case 0:
                //个人名片
                drawProfileCard(context,bitmap,callback);
                break;


            case 1:
                // 产品
                drawProductPoster(context,object,bitmap,callback);
                break;
            case 2:
                //资讯
                drawNewsPoster(context,object,bitmap,callback);
                break;
            case 3:
                drawCoursePoster(context,object,bitmap,callback);
                break;
            case 4:
                drawLivePoster(context,object,bitmap,callback);

                break;

            case 5:// 书
                drawBookCardPoster(context,object,bitmap,callback);
                break;

            case 6:
                //战略
                drawStrategyPoster(context,object,bitmap,callback);

                break;
            case 7:
                // 问答
                drawAnswerPoster(context,object,bitmap,callback);
                break;

            case 12:
                //绘制案例
                drawCaseNewPoster(context,object,bitmap,callback);
                break;

            case 13:
                //绘制二维码
                drawQrCodePoster(context,bitmap,callback);
                break;



            case 15: //视频

                drawVideoPoster(context,object,bitmap,callback);
                break;
            case 16: //礼物
                drawGiveCoinPoster(context,object,bitmap,callback);

                break;
            case 17: //资讯列表
                drawNewsListPoster(context,object,bitmap,callback);

                break;


            case 19:
                drawStatusPoster(context,object,bitmap,callback);
                break;
            case 20: //规划师
                drawConsultantPoster(context,object,bitmap,callback);
                break;
            case 21: //产品
                drawItemPoster(context,object,bitmap,callback);
                break;
            case 22: //考级
                drawTestPoster(context,object,bitmap,callback);
                break;
            case 23: //教材
                drawBookPoster(context,object,bitmap,callback);
                break;

            case 101: //活动
                drawActivityPoster(context,object,bitmap,callback);
                break;

            case 102: //院校

                drawSchoolPoster(context,object,bitmap,callback);
                break;
            case 103: //专业
                drawMajorPoster(context,object,bitmap,callback);
                break;
            case 104: //案例
                drawSimplePoster(context,object,bitmap,callback);
                break;
        }

    }
    // 活动
    public void drawActivityPoster(Context context, Object data, Bitmap bitmap, BitmapCallback callback){

        // Activity poster (type 101). type 2 selects the online background and layout, any other
        // value the offline one; both place the avatar and nickname the same way. The URLs are the
        // background, the avatar and two fixed icons, and the icons (bitmaps 2 and 3) are drawn
        // only in the online branch.
        ResultBean.ItemsBean dataBean= (ResultBean.ItemsBean) data;
        List<String> urls = new ArrayList<>();
        String backgroundRes =dataBean.type == 2?"9b31524b0c874ef8b9da1edc3cb8e3b4":"cc0836330e7c478daad7f35c40b4d1b1";
        // 背景
        urls.add("https://images.example/img/"+backgroundRes);
        // 头像
        urls.add(!TextUtils.isEmpty(UserManager.getInstance().getUserInfo().headImage) ?  UserManager.getInstance().getUserInfo().headImage:"https://images.example/img/d40f726c1d2849bd853e7931857169f0");
        // 在线图标
        urls.add("https://images.example/img/e85f5f68614a497ca77293ccc850f015");
        // 地址图标
        urls.add("https://images.example/img/6f8136e1e13b42c4bc4d6ba3451cf63d");

        loadBitmaps(context, urls, new BitmapListCallback() {
            @Override
            public void onBitmapsLoaded(List<Bitmap> bitmaps) {
                // 在线
                Bitmap resultBitmap=Bitmap.createBitmap(1080,1620, Bitmap.Config.ARGB_8888);
                // resultBitmap is created before the branch, so either layout draws into the same
                // 1080×1620 bitmap that is passed to the callback afterwards.
                if(dataBean.type == 2){
                    Canvas canvas = new Canvas(resultBitmap);
                    Bitmap backgroundBitmap=bitmaps.get(0);
                    // 1080 1620
                    canvas.drawBitmap(backgroundBitmap, 0, 0, null);
                    Bitmap avatarBitmap=bitmaps.get(1);
                    // 圆形头像
                    int diameter=140;
                    avatarBitmap=toCircleBitmap(avatarBitmap,diameter);
                    canvas.drawBitmap(avatarBitmap, 30, 1142, null);
                    // 名字
                    drawOutlinedText(canvas,UserManager.getInstance().getUserInfo().nickName,"#0032DC","#FFFFFF",true,42,180,1208);

                    // 在线图标
                    Bitmap onlineBitmap=bitmaps.get(2);
                    float tipWidth=140;
                    float tipHeight=60;
                    // Both icons are stretched to 140×60; with radius 0, roundCorners only resizes
                    // them.
                    onlineBitmap=roundCorners(onlineBitmap,(int)tipWidth,(int)tipHeight,0);
                    canvas.drawBitmap(onlineBitmap, 201, 882, null);
                    // 地址图标
                    Bitmap addressBitmap=bitmaps.get(3);
                    addressBitmap=roundCorners(addressBitmap,(int)tipWidth,(int)tipHeight,0);
                    canvas.drawBitmap(addressBitmap, 173, 979, null);
                    // 标题
                    String title=dataBean.title;

                    // The title is centred on x 528 in white over an 8 px blue stroke, and is
                    // neither wrapped nor truncated.
                    drawCenteredOutlinedText(canvas,title,"#FFFFFF","#0032DC",true,34,528,812,8);
                    String timeTitle=cn.droidlover.xdroidmvp.f.b.d(cn.droidlover.xdroidmvp.f.b.a(dataBean.beginTime).getTime())+" "+cn.droidlover.xdroidmvp.f.b.b(cn.droidlover.xdroidmvp.f.b.a(dataBean.beginTime).getTime())+
                            "~"+cn.droidlover.xdroidmvp.f.b.d(cn.droidlover.xdroidmvp.f.b.a(dataBean.endTime).getTime())+" "+cn.droidlover.xdroidmvp.f.b.b(cn.droidlover.xdroidmvp.f.b.a(dataBean.endTime).getTime());
                    drawText(canvas,timeTitle,"#333333",true,34,355,926);
                    // 地址

                    drawWrappedText(canvas,dataBean.activityAddress,"#333333",true,34,345,988,500,2);
                    canvas.drawBitmap(toCircleBitmap(bitmap,190), 835, 1325, null);
                    canvas.save();
                    canvas.restore();
                }else {
                    // 线下
                    Canvas canvas = new Canvas(resultBitmap);
                    Bitmap backgroundBitmap=bitmaps.get(0);
                    // 1080 1620
                    canvas.drawBitmap(backgroundBitmap, 0, 0, null);
                    Bitmap avatarBitmap=bitmaps.get(1);
                    // 圆形头像
                    int diameter=140;
                    avatarBitmap=toCircleBitmap(avatarBitmap,diameter);
                    canvas.drawBitmap(avatarBitmap, 30, 1142, null);
                    // 名字
                    drawOutlinedText(canvas,UserManager.getInstance().getUserInfo().nickName,"#0032DC","#FFFFFF",true,42,180,1208);
                    // 标题
                    String title=dataBean.title;

                    drawWrappedText(canvas,title,"#333333",true,32,389,812,460,2);
                    // 时间
                    String timeString=dataBean.beginTime.substring(0,16).replace("T"," ");
                    drawText(canvas,timeString,"#FE4500",false,30,389,966);
                    drawText(canvas,dataBean.studyStageNames,"#24272E",false,30,389,1055);

                    canvas.drawBitmap(toCircleBitmap(bitmap,190), 835, 1325, null);
                    canvas.save();
                    canvas.restore();
                }

                callback.onBitmapReady(resultBitmap);
            }
        });

    }
    // 问答
    public void drawAnswerPoster(Context context, Object result, Bitmap bitmap, BitmapCallback callback){
        // Q&A poster (type 7), 750×1330. The user's 60 px avatar and name go at the top, and the
        // answerer's 58 px avatar with name and school sit above the answer. The question uses 34
        // px text in two lines of a 554 px box, keeping (int)(1108/34) = 32 characters; the answer
        // uses 26 px over six lines, keeping (int)(3324/26) = 127.
        XYPAnswerBean answerBean= (XYPAnswerBean) result;
        List<String> urls = new ArrayList<>();
        urls.add("https://images.example/img/19d115da5e5f40e2ae8785e7fcea1366");
        urls.add(!TextUtils.isEmpty(UserManager.getInstance().getUserInfo().headImage) ?  UserManager.getInstance().getUserInfo().headImage:"https://images.example/img/d40f726c1d2849bd853e7931857169f0");
        urls.add(answerBean.headUrl);
        loadBitmaps(context, urls, new BitmapListCallback() {
            @Override
            public void onBitmapsLoaded(List<Bitmap> bitmaps) {
                Bitmap resultBitmap=Bitmap.createBitmap(750,1330, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(resultBitmap);
                Bitmap backgroundBitmap=bitmaps.get(0);
                canvas.drawBitmap(backgroundBitmap, 0, 0, null);
                Bitmap avatarBitmap=bitmaps.get(1);
                int diameter=60;
                avatarBitmap=toCircleBitmap(avatarBitmap,diameter);
                canvas.drawBitmap(avatarBitmap, 30, 137, null);

                Bitmap profileBitmap=bitmaps.get(2);

                drawText(canvas,UserManager.getInstance().getUserInfo().nickName,"#000000",true,24,104,162);

                diameter=58;
                profileBitmap=toCircleBitmap(profileBitmap,diameter);
                canvas.drawBitmap(profileBitmap, 148, 660, null);
                drawText(canvas,answerBean.nickName2,"#000000",false,24,210,680);
                drawText(canvas,answerBean.graduateSchool,"#999999",false,20,210,710);

                drawWrappedText(canvas,answerBean.questionTitle,"#ff9100",true,34,167,500,554,2);

                drawWrappedText(canvas,answerBean.contentText,"#9f9f9f",false,26,167,762,554,6);

                diameter=124;
                canvas.drawBitmap(toCircleBitmap(bitmap,diameter), 596, 1129, null);
                canvas.save();
                canvas.restore();
                callback.onBitmapReady(resultBitmap);
            }
        });

    }

    /**
     * Admission-case poster (type 12). The headline joins the first character of studentNameEn
     * (nothing when it is empty), the fixed 同学成功圆梦 text and schoolName. Empty major, school, GPA
     * and language fields print 暂无数据, and an empty evaluation prints a fixed placeholder sentence
     * instead.
     */
    public void drawCaseNewPoster(Context context,Object result,Bitmap bitmap,BitmapCallback callback){
        
        CaseNewBean dataBean= (CaseNewBean) result;
        List<String> urls = new ArrayList<>();
        urls.add("https://images.example/img/456974ed5a714ff1bd78229a6ddfcd53");
        urls.add(!TextUtils.isEmpty(UserManager.getInstance().getUserInfo().headImage) ?  UserManager.getInstance().getUserInfo().headImage:"https://images.example/img/d40f726c1d2849bd853e7931857169f0");
        loadBitmaps(context, urls, new BitmapListCallback() {
            @Override
            public void onBitmapsLoaded(List<Bitmap> bitmaps) {
                Bitmap resultBitmap=Bitmap.createBitmap(1080,1620, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(resultBitmap);
                Bitmap backgroundBitmap=bitmaps.get(0);

                canvas.drawBitmap(backgroundBitmap, 0, 0, null);

                int diameter=140;
                Bitmap avatarBitmap=bitmaps.get(1);
                avatarBitmap=toCircleBitmap(avatarBitmap,diameter);
                canvas.drawBitmap(avatarBitmap, 30, 1142, null);
                //名字
                drawOutlinedText(canvas,UserManager.getInstance().getUserInfo().nickName,"#0032DC","#FFFFFF",true,42,180,1208);

                // One variable is reused: each section below assigns a new builder to it before
                // drawing, so no text carries over from one line to the next.
                StringBuilder jydwStringBuilder=new StringBuilder("");
                jydwStringBuilder.append(TextUtils.isEmpty(dataBean.studentNameEn)?"":dataBean.studentNameEn.charAt(0)).append("同学成功圆梦").append(dataBean.schoolName);

                drawWrappedText(canvas,jydwStringBuilder.toString(),"#333333",true,32,343,762,600,1);
                String majorName=TextUtils.isEmpty(dataBean.enrollMajor)?"暂无数据":dataBean.enrollMajor;
                drawWrappedText(canvas,"录取专业："+majorName,"#24272E",true,20,353,832,600,1);
                String schoolName=TextUtils.isEmpty(dataBean.oldSchoolName)?"暂无数据":dataBean.oldSchoolName;
                drawWrappedText(canvas,"在读/毕业院校："+schoolName,"#24272E",true,20,353,868,600,1);

                // GPA text: with both parts present it reads "score / type", for example "3.6 /
                // 4.0"; with one part present it shows that part alone, without a separator; with
                // neither it shows 暂无数据. The language line below follows the same rule, with type
                // before value.
                if(!TextUtils.isEmpty(dataBean.averageScore)&&!TextUtils.isEmpty(dataBean.averageType)){
                    jydwStringBuilder=new StringBuilder(dataBean.averageScore);
                    jydwStringBuilder.append(" / ").append(dataBean.averageType);
                }else if(!TextUtils.isEmpty(dataBean.averageScore)||!TextUtils.isEmpty(dataBean.averageType)){
                    jydwStringBuilder=new StringBuilder().append(TextUtils.isEmpty(dataBean.averageScore)?"":dataBean.averageScore).append(TextUtils.isEmpty(dataBean.averageType)?"":dataBean.averageType);
                }else {
                    jydwStringBuilder=new StringBuilder("暂无数据");
                }

                drawWrappedText(canvas,"GPA："+jydwStringBuilder.toString(),"#24272E",true,20,353,904,600,1);

                if(!TextUtils.isEmpty(dataBean.languageType1)&& !TextUtils.isEmpty(dataBean.languageValue1)){
                    jydwStringBuilder=new StringBuilder(dataBean.languageType1);
                    jydwStringBuilder.append(" / ").append(dataBean.languageValue1);
                }else if(!TextUtils.isEmpty(dataBean.languageType1)|| !TextUtils.isEmpty(dataBean.languageValue1)){
                    jydwStringBuilder=new StringBuilder().append(TextUtils.isEmpty(dataBean.languageType1)?"":dataBean.languageType1).append(TextUtils.isEmpty(dataBean.languageValue1)?"":dataBean.languageValue1);
                }else {
                    jydwStringBuilder=new StringBuilder("暂无数据");
                }

                drawWrappedText(canvas,"语言成绩："+jydwStringBuilder.toString(),"#24272E",true,20,353,940,600,1);
                // The evaluation is the only two-line field here; 20 px text in a 600 px box keeps
                // (int)(1200/20) = 60 characters.
                jydwStringBuilder=new StringBuilder(TextUtils.isEmpty(dataBean.consultantEvaluationText)?"顾问老师正在赶来点评中~":dataBean.consultantEvaluationText);
                drawWrappedText(canvas,jydwStringBuilder.toString(),"#24272E",true,20,353,1020,600,2);

                canvas.drawBitmap(toCircleBitmap(bitmap,190), 835, 1325, null);
                canvas.save();
                canvas.restore();
                callback.onBitmapReady(resultBitmap);
            }
        });
    }
    // 课程
    public void drawCoursePoster(Context context,Object result,Bitmap bitmap,BitmapCallback callback){
        // Course poster (type 3). The URLs are the background, the avatar and detail.coverPhoto,
        // so detail must be set. The cover is stretched to 330×185 at (362, 897), with centre
        // (527, 989.5). The 50 px icon_live_view bitmap at (502, 965) has centre (527, 990), so it
        // sits in the middle of the cover.
        CourseDetailsBean dataBean= (CourseDetailsBean) result;
        List<String> urls = new ArrayList<>();
        urls.add("https://images.example/img/d07c551cfc214cdc9addc0a28425c60d");
        urls.add(!TextUtils.isEmpty(UserManager.getInstance().getUserInfo().headImage) ?  UserManager.getInstance().getUserInfo().headImage:"https://images.example/img/d40f726c1d2849bd853e7931857169f0");
        urls.add(dataBean.detail.coverPhoto);
        loadBitmaps(context, urls, new BitmapListCallback() {
            @Override
            public void onBitmapsLoaded(List<Bitmap> bitmaps) {
                Bitmap resultBitmap=Bitmap.createBitmap(1080,1620, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(resultBitmap);
                Bitmap backgroundBitmap=bitmaps.get(0);

                canvas.drawBitmap(backgroundBitmap, 0, 0, null);

                int diameter=140;
                Bitmap avatarBitmap=bitmaps.get(1);
                avatarBitmap=toCircleBitmap(avatarBitmap,diameter);
                canvas.drawBitmap(avatarBitmap, 30, 1142, null);
                //名字
                drawOutlinedText(canvas,UserManager.getInstance().getUserInfo().nickName,"#0032DC","#FFFFFF",true,42,180,1208);
                Bitmap avatorBitmap=bitmaps.get(2);
                float avatorWidth=330;
                float avatorHeight=185;
                int corners=0;
                avatorBitmap=roundCorners(avatorBitmap,(int)avatorWidth,(int)avatorHeight,corners);
                canvas.drawBitmap(avatorBitmap, 362, 897, null);
                // 图
                Bitmap tipBitmap=((BitmapDrawable) context.getResources().getDrawable(R.drawable.icon_live_view)).getBitmap();
                tipBitmap=roundCorners(tipBitmap,50,50,2);
                canvas.drawBitmap(tipBitmap, 502, 965, null);
                drawWrappedText(canvas,dataBean.detail.name,"#333333",true,32,241,779,600,2);
                // 二维码
                canvas.drawBitmap(toCircleBitmap(bitmap,190), 835, 1325, null);
                canvas.save();
                canvas.restore();
                callback.onBitmapReady(resultBitmap);
            }
        });

    }
    // 资讯
    public void drawNewsPoster(Context context,Object result,Bitmap bitmap,BitmapCallback callback){
        // News poster (type 2). The category name becomes a code through getNewsTypeCode, and
        // codes 1, 4, 6, 7 and 166 each have a background. Code 0 queues none, which makes the
        // avatar bitmaps.get(0), so newsTypeName must match one of the mapped names. typeCode can
        // be read inside the callback because it is never reassigned.
        NewsBean dataBean= (NewsBean) result;
        int  typeCode = getNewsTypeCode(dataBean.newsTypeName);

        List<String> urls = new ArrayList<>();
        switch (typeCode){
            case 1:
                urls.add("https://images.example/img/e62f9de21bba4da0abeb818c00427e75");
                break;
            case 4:
                urls.add("https://images.example/img/4979b4b723d84e32bf3b21ec8b948ecb");
                break;
            case 6:
                urls.add("https://images.example/img/55316d8d725d4153a00c3eaa098b8a94");
                break;
            case 7:
                urls.add("https://images.example/img/219d0ca208b64854920f658b83030827");
                break;
            case 166:
                urls.add("https://images.example/img/dcda0d7d0fff4a058408a8d409a7a892");
                break;
        }
        urls.add(!TextUtils.isEmpty(UserManager.getInstance().getUserInfo().headImage) ?  UserManager.getInstance().getUserInfo().headImage:"https://images.example/img/d40f726c1d2849bd853e7931857169f0");
        loadBitmaps(context, urls, new BitmapListCallback() {
            @Override
            public void onBitmapsLoaded(List<Bitmap> bitmaps) {
                Bitmap resultBitmap=Bitmap.createBitmap(750,1330, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(resultBitmap);
                Bitmap backgroundBitmap=bitmaps.get(0);
                canvas.drawBitmap(backgroundBitmap, 0, 0, null);
                // Code 7 has its own header, an 80 px avatar at (35, 130) with the name in white;
                // every other code uses a 60 px avatar with the name in black.
                if(typeCode==7){
                    int diameter=80;
                    Bitmap avatarBitmap=bitmaps.get(1);
                    avatarBitmap=toCircleBitmap(avatarBitmap,diameter);
                    canvas.drawBitmap(avatarBitmap, 35, 130, null);
                    //名字
                    drawText(canvas,UserManager.getInstance().getUserInfo().nickName,"#ffffff",true,24,157,185);
                }else {
                    int diameter=60;
                    Bitmap avatarBitmap=bitmaps.get(1);
                    avatarBitmap=toCircleBitmap(avatarBitmap,diameter);
                    canvas.drawBitmap(avatarBitmap, 30, 137, null);
                    //名字
                    drawText(canvas,UserManager.getInstance().getUserInfo().nickName,"#000000",true,24,104,162);
                }
                // The title's position and colour depend on the code: 1 and 6 are orange at y 504,
                // 4 is black at y 545, 7 is black at y 640 from x 145, and any other code is black
                // at y 504 from x 145 in a 575 px box. Country names below appear only for codes
                // 6, 7 and 166.
                if(typeCode==1||typeCode==6){
                    drawWrappedText(canvas,dataBean.title,"#ff9100",true,34,167,504,554,2);
                }else if(typeCode==4){
                    drawWrappedText(canvas,dataBean.title,"#000000",true,34,167,545,554,2);
                }else if(typeCode==7){
                    drawWrappedText(canvas,dataBean.title,"#000000",true,34,145,640,575,2);
                }else {
                    drawWrappedText(canvas,dataBean.title,"#000000",true,34,145,504,575,2);
                }
                //国家名称
                if(typeCode==6){
                    drawText(canvas,dataBean.countryNames,"#ffffff",true,30,142,660);
                }else if(typeCode==7){
                    drawText(canvas,dataBean.countryNames,"#ffffff",true,36,56,575);
                }else if(typeCode==166){
                    drawText(canvas,dataBean.countryNames,"#ffffff",true,36,142,660);
                }

                // Each match runs from a "<" to the last ">" before the next "<", so "<p>a</p>"
                // becomes "a". Unlike stripHtml, entities such as "&nbsp;" stay. contents must not
                // be null.
                String content =dataBean.contents.replaceAll("<[.[^<]]*>", "");
                // Body length follows the space each background leaves, at 26 px in a 554 px box:
                // eight lines keep (int)(4432/26) = 170 characters, seven keep 149 and six keep
                // 127. Any other code draws no body.
                if(typeCode==1){
                    drawWrappedText(canvas,content,"#9f9f9f",false,26,167,710,554,8);
                }else if(typeCode==4){
                    drawWrappedText(canvas,content,"#9f9f9f",false,26,167,750,554,7);
                }else if(typeCode==6){
                    drawWrappedText(canvas,content,"#9f9f9f",false,26,167,720,554,8);
                }else if(typeCode==7){
                    drawWrappedText(canvas,content,"#9f9f9f",false,26,167,790,554,6);
                }else if (typeCode==166){
                    drawWrappedText(canvas,content,"#9f9f9f",false,26,167,720,554,8);
                }

                // The caller's bitmap becomes a 126 px circle at (595, 1130), ending at x 721 on
                // the 750 px canvas.
                canvas.drawBitmap(toCircleBitmap(bitmap,126), 595, 1130, null);
                canvas.save();
                canvas.restore();
                callback.onBitmapReady(resultBitmap);
            }
        });
    }
    //阅读
    public void drawReadingPoster(Context context,int poterType,String data,Bitmap bitmap,BitmapCallback callback){
        // Reading poster, reached from drawPosterByType type 3, with JSON data parsed into
        // NewsBean. poterType 0 or 1 together with productLineType 11 to 14 selects one
        // background; any other pair queues none, which makes the avatar bitmaps.get(0). Only
        // poterType 0 draws text: a tinted name pill, a coloured title bar, the title and the
        // body. poterType 1 draws just the background and the caller's bitmap.
        NewsBean dataBean=new Gson().fromJson(data,NewsBean.class);
        List<String> urls = new ArrayList<>();
        switch (poterType){

            case 0:
                if(dataBean.productLineType==11){
                    urls.add("https://images.example/img/80902a4623e14487924528b04500232f");
                }
                if(dataBean.productLineType==12){
                    urls.add("https://images.example/img/27357d7472d642ffb88f2ce134bf2084");
                }
                if(dataBean.productLineType==13){
                    urls.add("https://images.example/img/4f5001ae3bcf42e1bda7bafb156cb54b");
                }
                if(dataBean.productLineType==14){
                    urls.add("https://images.example/img/2e61c75a61f54a818273cfc40fcd74a6");
                }
                break;
            case 1:
                if(dataBean.productLineType==11){
                    urls.add("https://images.example/img/44a16ac1996e4c9481ed8ba026148b03");
                }
                if(dataBean.productLineType==12){
                    urls.add("https://images.example/img/1291f73677ea4003aad722a842eab807");
                }
                if(dataBean.productLineType==13){
                    urls.add("https://images.example/img/42cdb30a5ea649bdb6affe6811741dd8");
                }
                if(dataBean.productLineType==14){
                    urls.add("https://images.example/img/b4d295c95541439aa85adbd032ed6236");
                }
                break;
        }
        urls.add(!TextUtils.isEmpty(UserManager.getInstance().getUserInfo().headImage) ?  UserManager.getInstance().getUserInfo().headImage:"https://images.example/img/d40f726c1d2849bd853e7931857169f0");

        loadBitmaps(context, urls, new BitmapListCallback() {
            @Override
            public void onBitmapsLoaded(List<Bitmap> bitmaps) {
                Bitmap resultBitmap=Bitmap.createBitmap(750,1330, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(resultBitmap);
                Bitmap backgroundBitmap=bitmaps.get(0);

                canvas.drawBitmap(backgroundBitmap, 0, 0, null);
                if(poterType==0){
                    StringBuilder stringBuilder=new StringBuilder();
                    stringBuilder.append(UserManager.getInstance().getUserInfo().nickName).append(" 正在阅读");
                    String tipString=stringBuilder.toString();
                    // The pill's width follows the tip text at 30 px per character plus 100: a
                    // 3-character nickname plus " 正在阅读" (5 characters) gives 8×30+100 = 340. Each
                    // product line has its own pill and bar colours. The avatar, drawn afterwards
                    // at (50, 400), covers the left end of the pill, which starts at x 100.
                    if(dataBean.productLineType==11){
                        int rectWidth=tipString.length()*30+100;
                        drawRoundRect(canvas,"#FFEEEE",100,420,rectWidth,68,50);
                        drawRoundRect(canvas,"#FF6264",48,518,640,100,20);
                    }
                    if(dataBean.productLineType==12){
                        int rectWidth=tipString.length()*30+100;
                        drawRoundRect(canvas,"#EEF9FF",100,420,rectWidth,68,50);
                        drawRoundRect(canvas,"#14A2FC",48,518,640,100,20);
                    }
                    if(dataBean.productLineType==13){
                        int rectWidth=tipString.length()*30+100;
                        drawRoundRect(canvas,"#F8F2FF",100,420,rectWidth,68,50);
                        drawRoundRect(canvas,"#AF72F4",48,518,640,100,20);
                    }
                    if(dataBean.productLineType==14){
                        int rectWidth=tipString.length()*30+100;
                        drawRoundRect(canvas,"#EEFFF9",100,420,rectWidth,68,50);
                        drawRoundRect(canvas,"#17B27D",48,518,640,100,20);
                    }

                    drawText(canvas,tipString,"#000000",true,30,180,466);

                    Bitmap avatarBitmap=bitmaps.get(1);
                    int diameter=100;
                    avatarBitmap=toCircleBitmap(avatarBitmap,diameter);
                    canvas.drawBitmap(avatarBitmap, 50, 400, null);

                    drawText(canvas,dataBean.title,"#ffffff",true,40,80,584);
                    // Entities and tags are removed as in stripHtml's first two passes, but
                    // parentheses, slashes and stray angle brackets in plain text are kept.
                    // contents must not be null.
                    String content =dataBean.contents.replaceAll("\\&[a-zA-Z]{1,10};", "").replaceAll("<[^>]*>", "");
                    drawWrappedText(canvas,content,"#333333",false,30,68,700,600,6);
                }

                canvas.drawBitmap(toCircleBitmap(bitmap,140), 30, 1082, null);
                canvas.save();
                canvas.restore();
                callback.onBitmapReady(resultBitmap);
            }
        });


    }
    // 规划师
    public void drawConsultantPoster(Context context, Object result, Bitmap bitmap, BitmapCallback callback) {

         // Consultant poster (type 20), built from a layout rather than a canvas. Only the
         // consultant's headImage is loaded, with the referer header. In the callback the layout
         // is inflated, filled and rendered on the loader thread. Because the inflated view has no
         // parent and has never been laid out, renderViewToBitmap takes its measure-and-layout
         // branch at a width of 375 dp.
         ConsultantBean item = (ConsultantBean) result;

         List<String> urls = new ArrayList<>();
         urls.add(item.headImage);

         loadBitmapsWithReferer(context, urls, new BitmapListCallback() {
             @Override
             public void onBitmapsLoaded(List<Bitmap> bitmaps) {

                 // 加载自定义的布局
                 View customView = LayoutInflater.from(context).inflate(R.layout.view_consultant_poster, null);
                 TextView tv_name=(TextView)customView.findViewById(R.id.tv_name);
                 TextView tv_english_name=(TextView)customView.findViewById(R.id.tv_english_name);
                 TextView tv_onlyCode=(TextView)customView.findViewById(R.id.tv_onlyCode);
                 TextView tv_mobile=(TextView)customView.findViewById(R.id.tv_mobile);
                 RecyclerView rv_tag=(RecyclerView)customView.findViewById(R.id.rv_tag);
                 RecyclerView rv_case=(RecyclerView)customView.findViewById(R.id.rv_case);

                 List<String> tagNames=new ArrayList<>();
                 tagNames.add("资深");
                 tagNames.add("成功案例多");
                 tagNames.add("专业");
                 tagNames.add("专家级");
                 tagNames.add("经验丰富");
                 tagNames.add("专业团队");
                 tagNames.add("专业服务");


                 // random is 0 to 3, so subList(random, random+4) always takes four consecutive
                 // tags out of the seven; 3, for example, gives the last four. The choice is made
                 // again on each call.
                 int random=(int) (Math.random()*4);
                 List<String> list=tagNames.subList(random,random+4);

                rv_tag.setLayoutManager(new GridLayoutManager(context,4));
                 TagAdapter tagAdapter=new TagAdapter(context,R.layout.item_tag);
                 tagAdapter.setData(list);
                rv_case.setLayoutManager(new LinearLayoutManager(context));
                 CaseNewStringAdapter adapter = new CaseNewStringAdapter(context);
                 rv_case.setAdapter(adapter);
                   // A list with more than four entries shows its first five, one to four entries
                   // show all of them, and a null or empty list leaves the adapter without data.
                   if(item.list!=null&&item.list.size()>4){
                       adapter.setData(item.list.subList(0,5));
                   }else if(item.list!=null&&!item.list.isEmpty()){
                       adapter.setData(item.list);
                   }
                 rv_tag.setAdapter(tagAdapter);
                 // 姓名、电话、专业
                 tv_name.setText(item.cName);
                 tv_english_name.setText(item.eName);
                 tv_mobile.setText(item.mobile);
                 tv_onlyCode.setText("示例" + item.productLineName + "规划师");

                 // 找到自定义布局中的ImageView
                 ImageView imageView1 = customView.findViewById(R.id.iv_avatar);
                 imageView1.setImageBitmap(bitmaps.get(0));
                 ImageView imageView2 = customView.findViewById(R.id.iv_qrcode);
                 imageView2.setImageBitmap(bitmap);

                 // 将自定义布局转换为Bitmap
                 callback.onBitmapReady(renderViewToBitmap((customView)));

             }
         });
    }
    // 礼物
    public void drawGiveCoinPoster(Context context,Object result,Bitmap bitmap,BitmapCallback callback){
        // Gift poster (type 16). value 0 to 3 selects the background; any other value leaves the
        // URL list empty, so value must stay in that range. The background is stretched to the
        // full 750×1330 canvas with 5 px corners, which leaves the corners transparent.
        GiveCoinBean dataBean= (GiveCoinBean) result;
        List<String> urls = new ArrayList<>();

        switch (dataBean.value){
            case 0:
                urls.add("https://images.example/img/59650e98ae0d4a08993a8c14c09d481c");
                break;
            case 1:
                urls.add("https://images.example/img/3c5f80a31d8046089b2c60ee19fab6b8");
                break;
            case 2:
                urls.add("https://images.example/img/11118f6d5220415cb27fa477eab02388");
                break;
            case 3:
                urls.add("https://images.example/img/046d219eac094ba48b836ebb72fc3257");
                break;
        }
        loadBitmaps(context, urls, new BitmapListCallback() {
            @Override
            public void onBitmapsLoaded(List<Bitmap> bitmaps) {
                Bitmap resultBitmap=Bitmap.createBitmap(750,1330, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(resultBitmap);

                Bitmap backgroundBitmap=bitmaps.get(0);
                backgroundBitmap=roundCorners(backgroundBitmap,750,1330,5);
                canvas.drawBitmap(backgroundBitmap, 0, 0, null);

                drawText(canvas,dataBean.remark,"#ffffff",false,26,560,75);
                // These lines are centred around x 375, the canvas middle. The sender line uses 30
                // px text in a 500 px box over two lines, which keeps (int)(1000/30) = 33
                // characters; the count with 个 and defaultValue follow at 50 px.
                drawCenteredText(canvas,UserManager.getInstance().getUserInfo().nickName+"赠送给您示例豆","#ffffff",true,30,375,140,500,2);
                drawCenteredText(canvas,dataBean.count+"个","#ffffff",true,50,375,190,500,2);
                drawCenteredText(canvas,dataBean.defaultValue,"#ffffff",true,50,375,420,563,2);

                // The caller's bitmap becomes a 270 px circle at (240, 800), spanning x 240 to 510
                // and so centred on 375.
                canvas.drawBitmap(toCircleBitmap(bitmap,270), 240, 800, null);
                canvas.save();
                canvas.restore();
                callback.onBitmapReady(resultBitmap);
            }
        });
    }
    // 视频
    public void drawVideoPoster(Context context, Object result, Bitmap bitmap, BitmapCallback callback){
        // Video poster (type 15), 600×850. type 2 selects one frame image and any other value
        // another, while the label below reads VLOG only for type 1 and 视频 otherwise. The URLs are
        // the frame, then coverImg.
        XYPVideoBean dataBean= (XYPVideoBean) result;
        List<String> urls = new ArrayList<>();

        urls.add(dataBean.type==2?"https://images.example/img/c977f117fbda47b6b8bc7c110d78d5da":"https://images.example/img/095eac9f03e843058914a54a36d0a2e0");
        urls.add(dataBean.coverImg);

        loadBitmaps(context, urls, new BitmapListCallback() {
            @Override
            public void onBitmapsLoaded(List<Bitmap> bitmaps) {
                Bitmap resultBitmap=Bitmap.createBitmap(600,850, Bitmap.Config.ARGB_8888);

                int corner=10;
                int width=510;
                int height=286;
                Bitmap coverBitmap=bitmaps.get(1);
                coverBitmap=roundCorners(coverBitmap,width,height,corner);
                Canvas canvas = new Canvas(resultBitmap);

                // Order matters here: the cover is drawn first at (45, 365) and the frame over it,
                // so the cover shows only through transparent pixels of the frame.
                canvas.drawBitmap(coverBitmap, 45, 365, null);

                Bitmap backgroundBitmap=bitmaps.get(0);
                canvas.drawBitmap(backgroundBitmap, 0, 0, null);

                if(dataBean.type==1){
                    drawText(canvas,"VLOG","#ffffff",true,12,78,344);

                }else {
                    drawText(canvas,"视频","#ffffff",true,12,82,344);

                }

                // The title uses 24 px text in a 402 px box over two lines, which keeps
                // (int)(804/24) = 33 characters.
                drawWrappedText(canvas,dataBean.title,"#000000",true,24,140,324,402,2);

                canvas.drawBitmap(toCircleBitmap(bitmap,114), 447, 641, null);
                canvas.save();
                canvas.restore();
                callback.onBitmapReady(resultBitmap);
            }
        });


    }
    //直播
    public void drawLivePoster(Context context,Object result,Bitmap bitmap,BitmapCallback callback){
        // Live poster (type 4), 750×1330. The URLs are the background, the avatar and
        // detail.coverPhoto. The cover is stretched to 585×370 with 20 px corners at (135, 480),
        // with centre (427.5, 665). The 120 px icon at (368, 607) has centre (428, 667), so it
        // sits on the middle of the cover.
        LiveDetailsBean dataBean= (LiveDetailsBean) result;
        List<String> urls = new ArrayList<>();
        urls.add("https://images.example/img/820c3314e5cd4a25b48ad7304d72b883");
        urls.add(!TextUtils.isEmpty(UserManager.getInstance().getUserInfo().headImage) ? UserManager.getInstance().getUserInfo().headImage:"https://images.example/img/d40f726c1d2849bd853e7931857169f0");
        urls.add(dataBean.detail.coverPhoto);
        loadBitmaps(context, urls, new BitmapListCallback() {
            @Override
            public void onBitmapsLoaded(List<Bitmap> bitmaps) {
                Bitmap resultBitmap=Bitmap.createBitmap(750,1330, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(resultBitmap);

                Bitmap backgroundBitmap=bitmaps.get(0);

                canvas.drawBitmap(backgroundBitmap, 0, 0, null);
                int diameter=60;
                Bitmap  avatarBitmap=bitmaps.get(1);
                avatarBitmap=toCircleBitmap(avatarBitmap,diameter);
                canvas.drawBitmap(avatarBitmap, 30,163, null);

                drawText(canvas,UserManager.getInstance().getUserInfo().nickName,"#000000",true,24,105,188);

                Bitmap liveBitmap=bitmaps.get(2);
                float liveWidth=585;
                float liveHeight=370;
                liveBitmap=roundCorners(liveBitmap,(int)liveWidth,(int)liveHeight,20);
                canvas.drawBitmap(liveBitmap, 135, 480, null);
                Bitmap tipBitmap=((BitmapDrawable) context.getResources().getDrawable(R.drawable.icon_live_view)).getBitmap();
                tipBitmap=roundCorners(tipBitmap,120,120,2);
                canvas.drawBitmap(tipBitmap, 368, 607,null);

                // The name uses 34 px text in a 532 px box over two lines, which keeps
                // (int)(1064/34) = 31 characters.
                drawWrappedText(canvas,dataBean.detail.name,"#000000",true,34,161,906,532,2);

                diameter=124;
                canvas.drawBitmap(toCircleBitmap(bitmap,diameter), 597, 1128, null);
                canvas.save();
                canvas.restore();
                callback.onBitmapReady(resultBitmap);
            }
        });
    }

    // 专业
    public void drawMajorPoster(Context context, Object data, Bitmap bitmap, BitmapCallback callback) {
        // Major poster (type 103), 1080×1620: background, avatar, then the major name, the school
        // names, the country and the class type as wrapped text. The class type (x 381) and the
        // country (x 498) share the row whose top is at y 1037, each with a 1080 px box.
        MajorBean majorBean= (MajorBean) data;
        List<String> urls = new ArrayList<>();
        urls.add("https://images.example/img/20a717e3ebac4eb48b63cc2b55f2dd65");
        urls.add(!TextUtils.isEmpty(UserManager.getInstance().getUserInfo().headImage) ?  UserManager.getInstance().getUserInfo().headImage:"https://images.example/img/d40f726c1d2849bd853e7931857169f0");
        loadBitmaps(context, urls, new BitmapListCallback() {

            @Override
            public void onBitmapsLoaded(List<Bitmap> bitmaps) {
                Bitmap resultBitmap=Bitmap.createBitmap(1080,1620, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(resultBitmap);
                Bitmap backgroundBitmap=bitmaps.get(0);

                canvas.drawBitmap(backgroundBitmap, 0, 0, null);

                int diameter=140;
                Bitmap avatarBitmap=bitmaps.get(1);
                avatarBitmap=toCircleBitmap(avatarBitmap,diameter);
                canvas.drawBitmap(avatarBitmap, 30, 1142, null);
                //名字
                drawOutlinedText(canvas,UserManager.getInstance().getUserInfo().nickName,"#0032DC","#FFFFFF",true,42,180,1208);
                // 专业名称
                drawWrappedText(canvas,majorBean.crmMajorNameEn,"#333333",true,42,355,771,600,2);
                // 学校中文
                drawWrappedText(canvas,majorBean.crmSchoolNameCn,"#333333",true,42,355,923,600,1);
                // 学校英文
                drawWrappedText(canvas,majorBean.crmSchoolNameEn,"#333333",false,24,355,985,600,1);
                //国家
                drawWrappedText(canvas,majorBean.crmContryName,"#666666",false,24,498,1037,1080,1);
                // 专业类型
                diameter=190;
                drawWrappedText(canvas,majorBean.classType,"#FE4500",false ,24,381,1037,1080,1);
                canvas.drawBitmap(toCircleBitmap(bitmap,diameter), 835, 1325, null);
                canvas.save();
                canvas.restore();
                callback.onBitmapReady(resultBitmap);
            }
        });

    }
    // 目前所有 阅读palyType=3
    public void drawPosterByType(Context context, int type, int poterType, String data, Bitmap bitmap, BitmapCallback callback){
        // Second dispatcher, for posters built from JSON data. Type 3 draws the reading poster,
        // and type 4 the clock-in poster with its last argument fixed at 2, which selects the
        // score and the Ai口语 label. Other types do nothing and never call callback.
        switch (type) {

            case 3:
                drawReadingPoster(context, poterType, data, bitmap, callback);
                break;

            case 4:
                drawClockInPoster(context, poterType, data, bitmap, callback, 2);
                break;
        }
    }
    // 资讯
    public void drawNewsListPoster(Context context,Object object,Bitmap bitmap,BitmapCallback callback){
        // News-list poster (type 17). No images are loaded: the list fills a RecyclerView in an
        // inflated layout, and the view is rendered on the calling thread, so callback runs before
        // this method returns. object must be a List<NewsBean>.
        List<NewsBean> dataBean= (List<NewsBean>) object;
        // 加载自定义的布局
        View customView = LayoutInflater.from(context).inflate(R.layout.view_news_poster, null);
        // 获取自定义布局中的RecyclerView
        RecyclerView newsRecyclerView =  customView.findViewById(R.id.rv_case);
        ImageView imageView=customView.findViewById(R.id.iv_qrcode);
        // 资讯列表
        newsRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        NewsCanvasAdapter newsAdapter = new NewsCanvasAdapter(context);
        newsRecyclerView.setAdapter(newsAdapter);

        // 将数据设置到Adapter中
        newsAdapter.setData(dataBean);
        imageView.setImageBitmap(bitmap);

        // 将自定义布局转换为Bitmap
        Bitmap bitmap1 = renderViewToBitmap((customView));
        callback.onBitmapReady(bitmap1);

    }

    /**
     * Product-package poster (type 1), 750×1330. The URLs are the background, the avatar and
     * coverImg. The cover is stretched to 258×280 at (135, 650), and title, country and reading
     * text fill the column from x 443. The title uses 36 px text in a 280 px box over two lines,
     * keeping (int)(560/36) = 15 characters.
     */
    public void drawProductPoster(Context context, Object result, Bitmap bitmap,BitmapCallback callback) {
        ProductPackageBean dataBean= (ProductPackageBean) result;
        List<String> urls = new ArrayList<>();
        urls.add("https://images.example/img/5c566c582d9b4199a2996ccf5cc8b269");
        urls.add(!TextUtils.isEmpty(UserManager.getInstance().getUserInfo().headImage) ? UserManager.getInstance().getUserInfo().headImage:"https://images.example/img/d40f726c1d2849bd853e7931857169f0");
        urls.add(dataBean.coverImg);
        loadBitmaps(context, urls, new BitmapListCallback() {
            @Override
            public void onBitmapsLoaded(List<Bitmap> bitmaps) {
                Bitmap resultBitmap=Bitmap.createBitmap(750,1330, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(resultBitmap);

                Bitmap backgroundBitmap=bitmaps.get(0);

                canvas.drawBitmap(backgroundBitmap, 0, 0, null);

                int diameter=82;
                Bitmap avatarBitmap=bitmaps.get(1);
                avatarBitmap=toCircleBitmap(avatarBitmap,diameter);
                canvas.drawBitmap(avatarBitmap, 35, 135, null);

                drawText(canvas,UserManager.getInstance().getUserInfo().nickName,"#ffffff",true,24,157,185);

                Bitmap liveBitmap=bitmaps.get(2);
                float liveWidth=258;
                float liveHeight=280;
                liveBitmap=roundCorners(liveBitmap,(int)liveWidth,(int)liveHeight,20);
                canvas.drawBitmap(liveBitmap, 135, 650, null);
                drawWrappedText(canvas,dataBean.title,"#000000",true,36,443,650,280,2);
                drawText(canvas,dataBean.suitedCountry,"#333333",false,28,445,850);
                drawText(canvas,dataBean.suitedRead,"#333333",false,28,445,928);

                diameter=126;
                canvas.drawBitmap(toCircleBitmap(bitmap,diameter), 595, 1126, null);
                canvas.save();
                canvas.restore();
                callback.onBitmapReady(resultBitmap);
            }
        });

    }

    /**
     * Book-card poster (type 5), 750×1330; unlike drawBookPoster it loads without the referer
     * header. The cover is stretched to 160×243 with square corners at (160, 530).
     */
    public void drawBookCardPoster(Context context, Object result, Bitmap bitmap,BitmapCallback callback) {

        BookBean dataBean= (BookBean) result;
        List<String> urls = new ArrayList<>();
        urls.add("https://images.example/img/b85c62b503e1471088449c7121eb335f");
        urls.add(!TextUtils.isEmpty(UserManager.getInstance().getUserInfo().headImage) ? UserManager.getInstance().getUserInfo().headImage:"https://images.example/img/d40f726c1d2849bd853e7931857169f0");
        urls.add(dataBean.ImageUrl);
        loadBitmaps(context, urls, new BitmapListCallback() {
            @Override
            public void onBitmapsLoaded(List<Bitmap> bitmaps) {
                Bitmap resultBitmap=Bitmap.createBitmap(750,1330, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(resultBitmap);

                Bitmap backgroundBitmap=bitmaps.get(0);

                canvas.drawBitmap(backgroundBitmap, 0, 0, null);

                int diameter=82;
                Bitmap avatarBitmap=bitmaps.get(1);
                avatarBitmap=toCircleBitmap(avatarBitmap,diameter);
                canvas.drawBitmap(avatarBitmap, 35, 148, null);

                drawText(canvas,UserManager.getInstance().getUserInfo().nickName,"#ffffff",true,24,157,203);


                Bitmap liveBitmap=bitmaps.get(2);
                float liveWidth=160;
                float liveHeight=243;
                liveBitmap=roundCorners(liveBitmap,(int)liveWidth,(int)liveHeight,0);
                canvas.drawBitmap(liveBitmap, 160, 530, null);
                drawWrappedText(canvas,dataBean.Title,"#000000",true,36,390,556,284,2);
                drawWrappedText(canvas,dataBean.WordCount,"#000000",true,26,390,674,284,2);
                // The regex \\s* removes every run of whitespace, including line breaks and the
                // spaces between words, before wrapping. Describe must not be null. Four lines of
                // 24 px text in a 540 px box keep (int)(2160/24) = 90 characters.
                String descri=dataBean.Describe.replaceAll("\\s*","");

                drawWrappedText(canvas,descri,"#333333",true,24,167,837,540,4);

                diameter=126;
                canvas.drawBitmap(toCircleBitmap(bitmap,diameter), 596, 1125, null);
                canvas.save();
                canvas.restore();
                callback.onBitmapReady(resultBitmap);
            }
        });
    }

    /**
     * School poster (type 102). schoolNature 0 selects one background and the 公立 tag; any other
     * value selects the second background, with tags for 1 and 2 and none above. The location is
     * the country, followed by a full-width comma and the province when one is set.
     */
    public void drawSchoolPoster(Context context, Object data, Bitmap bitmap, BitmapCallback callback){
        SchoolNewBean schoolNewBean= (SchoolNewBean) data;
        List<String> urls = new ArrayList<>();

        String backgroundRes =schoolNewBean.schoolNature==0?"2e8512bcf77e4a518891fc9cbff294b2":"4b19cae4c7b14848a66274a4e7f9a2d0";
        // 背景
        urls.add("https://images.example/img/"+backgroundRes);
        // 头像
        urls.add(!TextUtils.isEmpty(UserManager.getInstance().getUserInfo().headImage) ?  UserManager.getInstance().getUserInfo().headImage:"https://images.example/img/d40f726c1d2849bd853e7931857169f0");
        loadBitmaps(context, urls, new BitmapListCallback() {
            @Override
            public void onBitmapsLoaded(List<Bitmap> bitmaps) {

                Bitmap resultBitmap=Bitmap.createBitmap(1080,1620, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(resultBitmap);

                Bitmap backgroundBitmap=bitmaps.get(0);
                // 1080 1620
                canvas.drawBitmap(backgroundBitmap, 0, 0, null);
                Bitmap avatarBitmap=bitmaps.get(1);
                // 圆形头像
                int diameter=140;
                avatarBitmap=toCircleBitmap(avatarBitmap,diameter);
                canvas.drawBitmap(avatarBitmap, 30, 1142, null);
                // 名字
                drawOutlinedText(canvas,UserManager.getInstance().getUserInfo().nickName,"#0032DC","#FFFFFF",true,42,180,1208);

                // The Chinese name is drawn a second time, in white with a blue outline at
                // baseline (360, 1264), below the wrapped copy at y 781.
                drawOutlinedText(canvas,schoolNewBean.schoolNameCn,"#FFFFFF","#0032DC",true,50,360,1264);
                // 中文名称
                drawWrappedText(canvas,schoolNewBean.schoolNameCn,"#333333",true,42,355,781,1080,1);
                // 英文名称
                drawWrappedText(canvas,schoolNewBean.schoolNameEn,"#666666",false,24,355,852,1080,1);


                if(schoolNewBean.schoolNature==0){
                    drawWrappedText(canvas,"公立","#0032DC",false,24,381,908,350,1);
                }else if (schoolNewBean.schoolNature==1){
                    drawWrappedText(canvas,"私立","#FE4500",false,24,381,908,350,1);
                }else if (schoolNewBean.schoolNature==2){
                    drawWrappedText(canvas,"国立","#FE4500",false,24,381,908,350,1);
                }
                String jydName=schoolNewBean.countryAreaCn+(TextUtils.isEmpty(schoolNewBean.provinceName)?"":"，"+schoolNewBean.provinceName);
                drawWrappedText(canvas,jydName,"#666666",false,24,504,908,350,1);

                // A rank appears only when positive; 0 or a negative rank prints an empty string,
                // so that slot stays blank. Each slot is a 146 px box with 34 px text, so
                // (int)(146/34) = 4 characters fit before "..." is added.
                String qszg=schoolNewBean.qsSort>0?""+schoolNewBean.qsSort:"";
                drawCenteredText(canvas,qszg,"#24272E",false,34,435,1040,146,1);
                String usNews=schoolNewBean.usNewsSort>0?""+schoolNewBean.usNewsSort:"";
                drawCenteredText(canvas,usNews,"#24272E",false,34,602,1040,146,1);
                String theSn=schoolNewBean.theSort>0?""+schoolNewBean.theSort:"";
                drawCenteredText(canvas,theSn,"#24272E",false,34,772,1040,146,1);

                canvas.drawBitmap(toCircleBitmap(bitmap,190), 835, 1325, null);
                canvas.save();
                canvas.restore();
                callback.onBitmapReady(resultBitmap);
            }
        });
    }

    /**
     * Status poster (type 19), 1080×1920. data must be an Integer: 1 selects one background and
     * any other value the other. The caller's bitmap becomes a 260 px circle at (180, 1542).
     */
    public void drawStatusPoster(Context context, Object data, Bitmap bitmap, BitmapCallback callback){
        int type= (int) data;
        List<String> urls = new ArrayList<>();

        String backgroundRes =type==1?"38891151d6b74c0eb03fe7dae577d48f":"81a092acfc1440ceb48d5157074b8e1b";
        // 背景
        urls.add("https://images.example/img/"+backgroundRes);
        loadBitmaps(context, urls, new BitmapListCallback() {
            @Override
            public void onBitmapsLoaded(List<Bitmap> bitmaps) {
                Bitmap resultBitmap=Bitmap.createBitmap(1080,1920, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(resultBitmap);

                Bitmap backgroundBitmap=bitmaps.get(0);
                // 1080 1920
                canvas.drawBitmap(backgroundBitmap, 0, 0, null);


                canvas.drawBitmap(toCircleBitmap(bitmap,260), 180, 1542, null);
                canvas.save();
                canvas.restore();
                callback.onBitmapReady(resultBitmap);
            }
        });
    }

    /**
     * Strategy poster (type 6), 750×1330. The URLs are the background, the user's avatar and
     * authorHeadUrl, read as bitmaps 0 to 2. The body goes through stripHtml, so null or blank
     * content gives an empty body instead of throwing.
     */
    public void drawStrategyPoster(Context context, Object data, Bitmap bitmap, BitmapCallback callback){
        StrategyBean dataBean= (StrategyBean) data;
        List<String> urls = new ArrayList<>();

        // 背景
        urls.add("https://images.example/img/1b15d8c1bac14ae093a17e5a0396a3cd");
        // 头像
        urls.add(!TextUtils.isEmpty(UserManager.getInstance().getUserInfo().headImage) ?  UserManager.getInstance().getUserInfo().headImage:"https://images.example/img/d40f726c1d2849bd853e7931857169f0");
        urls.add(dataBean.authorHeadUrl);

        loadBitmaps(context, urls, new BitmapListCallback() {
            @Override
            public void onBitmapsLoaded(List<Bitmap> bitmaps) {
                Bitmap resultBitmap=Bitmap.createBitmap(750,1330, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(resultBitmap);

                Bitmap backgroundBitmap=bitmaps.get(0);

                canvas.drawBitmap(backgroundBitmap, 0, 0, null);
                int diameter=60;
                Bitmap avatarBitmap=bitmaps.get(1);
                avatarBitmap=toCircleBitmap(avatarBitmap,diameter);
                canvas.drawBitmap(avatarBitmap, 30, 137, null);
                drawText(canvas,UserManager.getInstance().getUserInfo().nickName,"#000000",true,24,104,162);

                diameter=58;
                Bitmap authorBitmap=bitmaps.get(2);
                authorBitmap=toCircleBitmap(authorBitmap,diameter);
                canvas.drawBitmap(authorBitmap, 148, 690, null);

                drawText(canvas,dataBean.author,"#000000",false,24,210,714);
                drawText(canvas,dataBean.authorSchoolName,"#999999",false,20,210,742);

                drawWrappedText(canvas,dataBean.title,"#000000",true,34,167,543,554,2);
                String content =stripHtml(dataBean.content);
                drawWrappedText(canvas,content,"#9f9f9f",false,26,167,822,554,6);
                diameter=124;
                canvas.drawBitmap(toCircleBitmap(bitmap,diameter), 596, 1129, null);
                canvas.save();
                canvas.restore();
                callback.onBitmapReady(resultBitmap);
            }
        });
    }

}
