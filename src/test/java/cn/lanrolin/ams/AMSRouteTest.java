/*
 * Base for the route tests: it boots ExampleApplication with MockMvc and sends each request with a
 * Basic Authorization header. The request helpers require status 200 and decode the reply as
 * UTF-8, because the messages are Chinese. The static helpers search the JSON that initial()
 * returns.
 */
package cn.lanrolin.ams;

import cn.lanrolin.example.ExampleApplication;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

/**通过示例应用的路由调用,带示例的用户名和密码*/
@SpringBootTest(classes = ExampleApplication.class)
@AutoConfigureMockMvc
public abstract class AMSRouteTest {
    /**
     * The example username and password are joined with a colon and Base64-encoded from UTF-8
     * bytes, as HTTP Basic expects.
     */
    protected static final String AUTHORIZATION = "Basic " + Base64.getEncoder().encodeToString("ams:ams123".getBytes(StandardCharsets.UTF_8));

    @Autowired
    protected MockMvc mockMvc;

    /**
     * Returns the raw reply text, which is empty for routes that answer nothing; any status other
     * than 200 fails the calling test.
     */
    protected String postBody(String url, String body) throws Exception {
        return mockMvc.perform(post(url).header("Authorization", AUTHORIZATION).contentType(MediaType.APPLICATION_JSON).content(body))
                .andExpect(status().isOk())
                .andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8);
    }

    protected JSONObject postJSON(String url, String body) throws Exception {
        return JSON.parseObject(postBody(url, body));
    }

    /**
     * The initial route is a GET with no body and returns the whole context as JSON.
     */
    protected JSONObject initial() throws Exception {
        return JSON.parseObject(mockMvc.perform(get("/ams/initial").header("Authorization", AUTHORIZATION))
                .andExpect(status().isOk())
                .andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8));
    }

    /**按唯一键查找区块*/
    protected static JSONObject block(JSONObject initialAMSContext, String uniqueKey) {
        // List blocks come before form blocks in the combined list; the first block whose
        // uniqueKey matches is returned, or null when none does.
        List<JSONObject> blockList = initialAMSContext.getJSONArray("listBlockContextList").toJavaList(JSONObject.class);
        blockList.addAll(initialAMSContext.getJSONArray("formBlockContextList").toJavaList(JSONObject.class));
        return blockList.stream()
                .filter(block -> uniqueKey.equals(block.getString("uniqueKey")))
                .findFirst().orElse(null);
    }

    /**按名称查找字段*/
    protected static JSONObject field(JSONObject block, String name) {
        // List blocks keep fields under resourceBlockContextOption, while form blocks have none
        // and hold responseFields directly. The first field with that name is returned, or null
        // when none has it.
        JSONObject option = block.getJSONObject("resourceBlockContextOption");
        return (null == option ? block : option).getJSONArray("responseFields").toJavaList(JSONObject.class).stream()
                .filter(field -> name.equals(field.getString("name")))
                .findFirst().orElse(null);
    }
}
