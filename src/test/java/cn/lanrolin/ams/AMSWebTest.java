/*
 * Checks the web layer of the example application: Basic authentication on /ams/initial, replies
 * written without null fields, and the admin page served without credentials under the project
 * name.
 */
package cn.lanrolin.ams;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.junit.jupiter.api.Test;

import static org.hamcrest.Matchers.containsString;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.header;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

/**Basic认证,fastjson输出和管理页面*/
class AMSWebTest extends AMSRouteTest {

    @Test
    void basicAuthRefusesMissingAndWrongCredentials() throws Exception {
        // With no Authorization header the reply is 401 with a challenge for realm "ams".
        mockMvc.perform(get("/ams/initial"))
                .andExpect(status().isUnauthorized())
                .andExpect(header().string("WWW-Authenticate", "Basic realm=\"ams\""));
        // The right username with a wrong password is refused in the same way.
        String wrong = "Basic " + Base64.getEncoder().encodeToString("ams:wrong".getBytes(StandardCharsets.UTF_8));
        mockMvc.perform(get("/ams/initial").header("Authorization", wrong)).andExpect(status().isUnauthorized());
        // The same route answers 200 with the right credentials, so the two refusals above come
        // from the credentials and not from the route.
        mockMvc.perform(get("/ams/initial").header("Authorization", AUTHORIZATION)).andExpect(status().isOk());
    }

    @Test
    void repliesAreWrittenByFastjsonWithoutNullFields() throws Exception {
        String body = mockMvc.perform(get("/ams/initial").header("Authorization", AUTHORIZATION))
                .andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8);
        // A null field written out would appear as ":null", so its absence shows nulls are left
        // out; the body is passed as the failure message.
        assertFalse(body.contains(":null"), body);
    }

    @Test
    void adminPageIsServedUnderTheProjectName() throws Exception {
        // No Authorization header is sent, so this page sits outside the Basic check; its content
        // must reference the initial route.
        mockMvc.perform(get("/demo/index.html"))
                .andExpect(status().isOk())
                .andExpect(content().string(containsString("/ams/initial")));
    }
}
