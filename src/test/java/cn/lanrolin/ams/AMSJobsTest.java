/*
 * Spring Boot tests that call the example application's /ams routes through the MockMvc helpers of
 * AMSRouteTest, using its Basic credentials. They check the initial context (blocks, fields and
 * menu), then the list, update, delete and operation routes of each block kind, the messages for
 * unknown blocks and buttons, and the caching of the context. Tests that change the example data
 * (user 1 renamed, user 2 disabled, products 1 and 2 deleted) run in one shared application
 * context, so later methods see those changes.
 */
package cn.lanrolin.ams;

import cn.lanrolin.ams.module.config.bean.AMSFlowExecutor;
import cn.lanrolin.ams.module.initial.domain.InitialAMSContext;
import cn.lanrolin.quickdao.domain.DAO;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.sql.Connection;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

/**示例应用上各项功能的路由*/
class AMSJobsTest extends AMSRouteTest {
    /**
     * Read directly in the delete test, which queries the product table over its own JDBC
     * connection instead of going through a route.
     */
    @Autowired
    private DAO exampleDAO;
    /**
     * Used only to compare the cached InitialAMSContext instance between two calls to the initial
     * route.
     */
    @Autowired
    private AMSFlowExecutor amsFlowExecutor;

    @Test
    void initialContextHoldsFourBlockKindsAndRouterMenu() throws Exception {
        JSONObject context = initial();
        // A unique key joins block kind, project and class with "|", and the apiPrefix repeats it
        // with "/", so "clazzListBlock|demo|User" becomes "clazzListBlock/demo/User".
        JSONObject user = block(context, "clazzListBlock|demo|User");
        assertEquals("clazzListBlock/demo/User", user.getJSONObject("resourceBlockContextOption").getString("apiPrefix"));
        assertEquals(Arrays.asList("id", "name", "status", "remark"), names(user.getJSONObject("resourceBlockContextOption").getJSONArray("responseFields")));
        assertEquals("禁用", user.getJSONObject("listBlockContextOption").getJSONArray("blockOperationContextList").getJSONObject(0).getString("label"));
        // Entity table keys add the DAO bean name between project and entity, giving four parts
        // instead of three.
        JSONObject product = block(context, "entityTableListBlock|demo|exampleDAO|Product");
        assertEquals(Arrays.asList("id", "name", "price", "createdAt"), names(product.getJSONObject("resourceBlockContextOption").getJSONArray("responseFields")));
        assertEquals("查看", product.getJSONObject("listBlockContextOption").getJSONArray("blockOperationContextList").getJSONObject(0).getString("label"));
        assertEquals("order_record", block(context, "databaseTableListBlock|demo|exampleDAO|order_record").getString("tableName"));
        // Form blocks keep apiPrefix, responseFields and blockOperationContextList on the block
        // itself, not inside resourceBlockContextOption or listBlockContextOption as list blocks
        // do.
        JSONObject feedback = block(context, "formBlock|demo|Feedback");
        assertEquals("formBlock/demo/Feedback", feedback.getString("apiPrefix"));
        assertEquals(Arrays.asList("title", "content"), names(feedback.getJSONArray("responseFields")));
        assertEquals("提交", feedback.getJSONArray("blockOperationContextList").getJSONObject(0).getString("label"));

        // The first router entry is the project menu; its children keep the block order user list,
        // product table, order table, feedback form.
        JSONObject menu = context.getJSONArray("routerArray").getJSONObject(0);
        assertEquals("示例项目", menu.getString("label"));
        assertEquals(Arrays.asList("用户列表", "商品表", "订单表", "意见反馈"), names(menu.getJSONArray("children")));
    }

    @Test
    void clazzListBlockListsUpdatesAndRunsOperation() throws Exception {
        String prefix = "/ams/clazzListBlock/demo/User/";
        // An empty JSON body asks for the list with no filter, and the two example users give
        // totalCount 2.
        assertEquals(2, postJSON(prefix + "list", "{}").getIntValue("totalCount"));
        // A successful update answers 200 with an empty body, so postBody is used here rather than
        // postJSON.
        assertEquals("", postBody(prefix + "update", "{\"id\":1,\"name\":\"王五\",\"status\":\"启用\"}"));
        assertEquals("已禁用:李四", postJSON(prefix + "operation", "{\"label\":\"禁用\",\"data\":{\"id\":2,\"name\":\"李四\"}}").getString("message"));
        // Reading the list again shows both changes, with row 0 as id 1 (renamed) and row 1 as id
        // 2 (status set to the disabled value by the operation).
        JSONArray list = postJSON(prefix + "list", "{}").getJSONArray("list");
        assertEquals("王五", list.getJSONObject(0).getString("name"));
        assertEquals("禁用", list.getJSONObject(1).getString("status"));
    }

    @Test
    void entityTableBlockDeletesByIdsAndRunsOperation() throws Exception {
        String prefix = "/ams/entityTableListBlock/demo/exampleDAO/Product/";
        // Ids go in the query string as a comma-separated list and the body stays empty; "1,2"
        // removes two rows.
        assertEquals("", postBody(prefix + "delete?id=1,2", ""));
        List<Integer> idList = new ArrayList<>();
        try (Connection connection = exampleDAO.dataSource.getConnection();
             ResultSet resultSet = connection.createStatement().executeQuery("select id from product")) {
            while (resultSet.next()) {
                idList.add(resultSet.getInt(1));
            }
        }
        // After the delete, id 3 is the only row left in the product table.
        assertEquals(Arrays.asList(3), idList);
        assertEquals("商品:尺子", postJSON(prefix + "operation", "{\"label\":\"查看\",\"data\":{\"id\":3,\"name\":\"尺子\"}}").getString("message"));
    }

    @Test
    void formBlockRunsOperation() throws Exception {
        assertEquals("已收到:你好", postJSON("/ams/formBlock/demo/Feedback/operation", "{\"label\":\"提交\",\"data\":{\"title\":\"你好\"}}").getString("message"));
    }

    @Test
    void unknownBlocksAndOperationsAnswerTheirMessages() throws Exception {
        // The label names a button that none of the three blocks configures, so each answers with
        // its own fallback message.
        String request = "{\"label\":\"删除\",\"data\":{}}";
        assertEquals("当前列表未配置操作按钮执行逻辑!按钮名称:删除", postJSON("/ams/clazzListBlock/demo/User/operation", request).getString("message"));
        assertEquals("当前列表未配置操作按钮执行逻辑!按钮名称:删除", postJSON("/ams/entityTableListBlock/demo/exampleDAO/Product/operation", request).getString("message"));
        assertEquals("当前表单未配置操作按钮执行逻辑!按钮名称:删除", postJSON("/ams/formBlock/demo/Feedback/operation", request).getString("message"));
        // Unknown blocks still answer 200 with a message body; postJSON would fail the test on any
        // other status.
        assertEquals("未找到ClazzListBlock配置!项目名:demo,clazz名称:Nobody", postJSON("/ams/clazzListBlock/demo/Nobody/list", "{}").getString("message"));
        assertEquals("未找到EntityTableListBlock配置!项目名:demo,Dao名称:exampleDAO,实体类名:Nothing", postJSON("/ams/entityTableListBlock/demo/exampleDAO/Nothing/operation", request).getString("message"));
    }

    @Test
    void databaseColumnsGetLabelAndTypeFromMetadata() throws Exception {
        // Order columns have no entity class, so each label comes from the column comment and each
        // amsType from the column type, e.g. order_date gives date and paid_at gives datetime.
        JSONObject order = block(initial(), "databaseTableListBlock|demo|exampleDAO|order_record");
        assertEquals("自增id text", labelAndType(field(order, "id")));
        assertEquals("创建时间 datetime", labelAndType(field(order, "created_at")));
        assertEquals("订单号 text", labelAndType(field(order, "order_no")));
        assertEquals("下单日期 date", labelAndType(field(order, "order_date")));
        assertEquals("支付时间 datetime", labelAndType(field(order, "paid_at")));
    }

    @Test
    void fieldAnnotationsAndFieldListenerReachFieldOptions() throws Exception {
        JSONObject context = initial();
        JSONObject user = block(context, "clazzListBlock|demo|User");
        // name carries a label of its own, while remark has none, so its label falls back to the
        // field name and only its type changes to textarea.
        assertEquals("姓名 text", labelAndType(field(user, "name")));
        assertEquals("remark textarea", labelAndType(field(user, "remark")));
        JSONObject content = field(block(context, "formBlock|demo|Feedback"), "content");
        assertEquals("content textarea", labelAndType(content));
        assertEquals("请填写详细内容", content.getString("info"));
        // The camelCase entity field createdAt gets a label and type like the created_at database
        // column.
        assertEquals("创建时间 datetime", labelAndType(field(block(context, "entityTableListBlock|demo|exampleDAO|Product"), "createdAt")));
    }

    @Test
    void contextIsKeptWhenDebugIsOff() throws Exception {
        // The first call builds the context, so the executor has an instance before it is read;
        // the second call must return that same object.
        initial();
        InitialAMSContext initialAMSContext = amsFlowExecutor.getInitialAMSContext();
        initial();
        assertSame(initialAMSContext, amsFlowExecutor.getInitialAMSContext());
    }

    /**
     * Collects the "name" value of each element in array order, giving a list that can be compared
     * with Arrays.asList.
     */
    private static List<String> names(JSONArray array) {
        List<String> nameList = new ArrayList<>();
        for (int i = 0; i < array.size(); i++) {
            nameList.add(array.getJSONObject(i).getString("name"));
        }
        return nameList;
    }

    /**
     * Joins label and amsType with one space, e.g. "姓名 text", so one assertion checks both values.
     */
    private static String labelAndType(JSONObject field) {
        return field.getString("label") + " " + field.getString("amsType");
    }
}
