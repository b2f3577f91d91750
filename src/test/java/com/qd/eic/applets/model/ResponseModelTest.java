/*
 * Parses reply JSON with Gson into the app's response models and checks the IModel answers they
 * give. Only a code of 4001 makes an auth error, in each model that reads a code, and a missing
 * code does not. None of the models tested reports a null, business or auth error or returns an
 * error message, even when the JSON carries error codes or messages. The last test checks that
 * fields are read under their serialized names and alternates, which of two names wins, and that
 * writing uses the serialized name.
 */
package com.qd.eic.applets.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cn.droidlover.xdroidmvp.net.IModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.util.List;
import org.junit.Test;

/**
 * The rules every API reply passes before its data is used, on models read from JSON by
 * Gson.
 */
public class ResponseModelTest {
    /**
     * A plain Gson with default settings, so the models' own annotations alone decide the field
     * names.
     */
    private final Gson gson = new Gson();

    @Test
    public void onlyCode4001IsAnAuthError() {
        OKResponse<?> auth = gson.fromJson("{\"code\":4001,\"msg\":\"login\",\"succ\":false}", OKResponse.class);
        OKDataResponse<?> ok = gson.fromJson("{\"code\":200,\"data\":{}}", OKDataResponse.class);
        OKResultResponse<?> other = gson.fromJson("{\"code\":4000,\"result\":[]}", OKResultResponse.class);
        // A 4001 code counts even alongside succ true, so the code alone decides.
        BaseModel base = gson.fromJson("{\"code\":4001,\"succ\":true,\"results\":\"x\"}", BaseModel.class);
        // With no code in the JSON, the model is not an auth error.
        BaseModel bare = gson.fromJson("{\"succ\":true}", BaseModel.class);
        assertTrue(auth.isAuthError());
        assertFalse(ok.isAuthError());
        assertFalse(other.isAuthError());
        assertTrue(base.isAuthError());
        assertFalse(bare.isAuthError());
        assertEquals("x", base.results);
    }

    @Test
    public void noModelReportsEmptyOrBusinessErrors() {
        // Each reply carries an error code, status or message, and the empty object covers the
        // case where every field is left at its default.
        IModel[] models = {
                gson.fromJson("{\"code\":500,\"msg\":\"boom\",\"succ\":false}", OKResponse.class),
                gson.fromJson("{\"code\":500,\"msg\":\"boom\"}", OKDataResponse.class),
                gson.fromJson("{\"code\":500,\"message\":\"boom\"}", OKResultResponse.class),
                gson.fromJson("{\"msg\":\"boom\",\"succ\":false}", BaseModel.class),
                gson.fromJson("{\"status\":1,\"message\":\"boom\"}", OKMessageResponse.class),
                gson.fromJson("{\"statusCode\":500,\"message\":\"boom\"}", ShareBean.class),
                gson.fromJson("{\"errorMsg\":\"boom\",\"rows\":[]}", SchoolBean.class),
                gson.fromJson("{}", CaseNewBean.class),
        };
        for (IModel m : models) {
            assertFalse(m.isNull());
            assertFalse(m.isBizError());
            assertFalse(m.isAuthError());
            assertNull(m.getErrorMsg());
        }
    }

    @Test
    public void fieldsAreReadByTheirOwnNamesAndAlternates() {
        // SerializedName, value and alternate
        List<EnumBean> enums = gson.fromJson("[{\"Id\":3,\"Name\":\"UK\",\"pId\":7},{\"id\":4,\"name\":\"US\",\"PId\":8}]",
                new TypeToken<List<EnumBean>>() {}.getType());
        assertEquals(3, enums.get(0).Id);
        assertEquals("UK", enums.get(0).Name);
        assertEquals(7, enums.get(0).PId);
        assertEquals(4, enums.get(1).Id);
        assertEquals("US", enums.get(1).Name);
        assertEquals(8, enums.get(1).PId);
        // of two names sent, the last one wins
        assertEquals("b", gson.fromJson("{\"countryName\":\"a\",\"countryNames\":\"b\"}", ConsultantBean.class).countryNames);
        assertEquals("a", gson.fromJson("{\"countryNames\":\"b\",\"countryName\":\"a\"}", ConsultantBean.class).countryNames);
        // SerializedName, value alone
        SchoolBean schools = gson.fromJson("{\"total\":1,\"rows\":[{\"ID\":9,\"CName\":\"牛津\"}]}", SchoolBean.class);
        assertEquals(9, schools.rows.get(0).iD);
        assertEquals("牛津", schools.rows.get(0).cName);
        // com.google.gson.annotations.SerializedName
        CaseBean c = gson.fromJson("{\"Id\":5,\"T_Title\":\"offer\"}", CaseBean.class);
        assertEquals(5, c.id);
        assertEquals("offer", c.title);
        // written under the own name
        assertTrue(gson.toJson(enums.get(1)).contains("\"Name\":\"US\""));
    }
}
