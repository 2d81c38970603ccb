/*
 * Reruns the inherited AMSRouteTest tests, and adds its own, against the example application
 * extended with a primary debug option that has no password, a clazz block without listeners and
 * an entity-table block. The added tests cover context rebuilding, access without credentials, the
 * messages for missing listeners, operation results that are a string or a list, and a name check
 * that fails during initialisation.
 */
package cn.lanrolin.ams;

import cn.lanrolin.ams.domain.block.common.operation.ListBlockHandlerBlockOperation;
import cn.lanrolin.ams.domain.block.list.clazz.ClazzListBlockConfigAware;
import cn.lanrolin.ams.domain.block.list.clazz.ClazzListBlockOption;
import cn.lanrolin.ams.domain.block.list.dao.entityTable.EntityTableListBlockConfigAware;
import cn.lanrolin.ams.domain.block.list.dao.entityTable.EntityTableListBlockOption;
import cn.lanrolin.ams.domain.option.QuickAMSOption;
import cn.lanrolin.ams.module.config.bean.AMSFlowExecutor;
import cn.lanrolin.ams.module.initial.domain.InitialAMSContext;
import cn.lanrolin.example.ExampleApplication;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Primary;
import org.springframework.context.support.GenericApplicationContext;

import java.util.Arrays;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

/**示例应用加上调试模式、无密码、一个未配置监听器的区块和一个操作返回数组的实体表区块*/
@SpringBootTest(classes = {ExampleApplication.class, AMSDebugOptionTest.DebugConfig.class})
class AMSDebugOptionTest extends AMSRouteTest {
    @Autowired
    private AMSFlowExecutor amsFlowExecutor;
    // GenericApplicationContext lets a test register and remove a bean while the application is
    // running.
    @Autowired
    private GenericApplicationContext applicationContext;

    /**不加@Configuration,示例应用扫描测试类时不会加载*/
    static class DebugConfig {
        @Bean
        @Primary
        public QuickAMSOption debugQuickAMSOption() {
            QuickAMSOption quickAMSOption = new QuickAMSOption();
            quickAMSOption.debug = true;
            return quickAMSOption;
        }

        @Bean
        public ClazzListBlockConfigAware noListenerBlock() {
            return clazzBlock("NoListener");
        }

        @Bean
        public EntityTableListBlockConfigAware orderRecordBlock() {
            return new EntityTableListBlockConfigAware() {
                @Override
                public EntityTableListBlockOption getAMSBlockConfig() {
                    // Entity class OrderRecord with daoName exampleDAO gives the operation URL
                    // .../demo/exampleDAO/OrderRecord/operation.
                    EntityTableListBlockOption option = new EntityTableListBlockOption("demo", "订单实体表", "exampleDAO", OrderRecord.class);
                    // The handler returns a one-element list, so the operation answers with a JSON
                    // array, for example ["A001"].
                    option.blockOperationList.add(new ListBlockHandlerBlockOperation("单号", request -> Arrays.asList(request.data.getString("orderNo"))));
                    return option;
                }
            };
        }
    }

    /**对应order_record表*/
    public static class OrderRecord {
        public String orderNo;
    }

    // This is shared so that the block registered at run time in the last test differs from
    // noListenerBlock only in its clazz name.
    private static ClazzListBlockConfigAware clazzBlock(String clazzName) {
        return new ClazzListBlockConfigAware() {
            @Override
            public ClazzListBlockOption getAMSBlockConfig() {
                ClazzListBlockOption option = new ClazzListBlockOption("demo", "无监听器", clazzName, Object.class, Object.class);
                // The handler returns the request label, which is a plain string and is answered
                // as "标签".
                option.blockOperationList.add(new ListBlockHandlerBlockOperation("标签", request -> request.label));
                return option;
            }
        };
    }

    @Test
    void contextIsRebuiltWhenDebugIsOn() throws Exception {
        // With debug on, the second initial() stores a new context, so the object read before it
        // differs from the one read after it.
        initial();
        InitialAMSContext initialAMSContext = amsFlowExecutor.getInitialAMSContext();
        initial();
        assertNotSame(initialAMSContext, amsFlowExecutor.getInitialAMSContext());
    }

    @Test
    void withoutPasswordRequestsPassWithoutCredentials() throws Exception {
        // No Authorization header is sent, and the unset password lets the request through.
        mockMvc.perform(get("/ams/initial")).andExpect(status().isOk());
    }

    @Test
    void clazzBlockWithoutListenersAnswersTheFlowsMessages() throws Exception {
        // Both messages name the project and the clazz name taken from the path.
        assertEquals("当前列表未配置分页查询逻辑!项目名:demo,clazz名称:NoListener", postJSON("/ams/clazzListBlock/demo/NoListener/list", "{}").getString("message"));
        assertEquals("当前列表未配置编辑记录处理器!项目名:demo,clazz名称:NoListener", postJSON("/ams/clazzListBlock/demo/NoListener/update", "{}").getString("message"));
    }

    @Test
    void operationResultsThatAreNoObjectsAreAnswered() throws Exception {
        assertEquals("\"标签\"", postBody("/ams/clazzListBlock/demo/NoListener/operation", "{\"label\":\"标签\",\"data\":{}}"));
        assertEquals("[\"A001\"]", postBody("/ams/entityTableListBlock/demo/exampleDAO/OrderRecord/operation", "{\"label\":\"单号\",\"data\":{\"orderNo\":\"A001\"}}"));
    }

    @Test
    void blockWithoutRequiredNameIsRefusedWithTheChecksMessage() throws Exception {
        // An empty clazz name fails the 唯一AMS类名 not-empty check during the next initialisation.
        applicationContext.registerBean("noNameBlock", ClazzListBlockConfigAware.class, () -> clazzBlock(""));
        try {
            String message = initial().getString("message");
            assertEquals("不能为空!唯一AMS类名,涉及类名:[" + applicationContext.getBean("noNameBlock").getClass().getName() + "]", message);
        } finally {
            applicationContext.removeBeanDefinition("noNameBlock");
            initial();
        }
    }
}
