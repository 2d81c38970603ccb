/*
 * Declares four admin blocks for the project "demo". The first is a list backed by an in-memory
 * user list, with list, update and disable callbacks. The second is a list over an entity class
 * read through a named DAO, and the third is a list over a raw table. The fourth is a feedback
 * form with a submit handler. The user list is instance state of this configuration object, shared
 * by the list, update and disable callbacks, so their changes live only in memory. The nested
 * classes supply the fields, labels and types that the framework reads by reflection.
 */
package cn.lanrolin.example;

import cn.lanrolin.ams.domain.annotation.AMSFieldInfo;
import cn.lanrolin.ams.domain.annotation.AMSFieldLabel;
import cn.lanrolin.ams.domain.annotation.AMSFieldType;
import cn.lanrolin.ams.domain.block.common.operation.CustomerMessage;
import cn.lanrolin.ams.domain.block.common.operation.FormBlockHandlerBlockOperation;
import cn.lanrolin.ams.domain.block.common.operation.ListBlockHandlerBlockOperation;
import cn.lanrolin.ams.domain.block.form.FormBlockConfigAware;
import cn.lanrolin.ams.domain.block.form.FormBlockOption;
import cn.lanrolin.ams.domain.block.list.clazz.ClazzListBlockConfigAware;
import cn.lanrolin.ams.domain.block.list.clazz.ClazzListBlockOption;
import cn.lanrolin.ams.domain.block.list.common.ListBlockPagingResponse;
import cn.lanrolin.ams.domain.block.list.dao.databaseTable.DatabaseTableListBlockConfigAware;
import cn.lanrolin.ams.domain.block.list.dao.databaseTable.DatabaseTableListBlockOption;
import cn.lanrolin.ams.domain.block.list.dao.entityTable.EntityTableListBlockConfigAware;
import cn.lanrolin.ams.domain.block.list.dao.entityTable.EntityTableListBlockOption;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**示例的四个区块*/
@Configuration
public class ExampleBlocks {
    /**内存中的用户列表*/
    private final List<User> userList = new ArrayList<>();

    /**
     * Seeds two users so the list is not empty at start. Their ids 1 and 2 are what update and
     * disable match on.
     */
    public ExampleBlocks() {
        userList.add(new User(1, "张三", "启用"));
        userList.add(new User(2, "李四", "启用"));
    }

    @Bean
    public ClazzListBlockConfigAware userListBlock() {
        return new ClazzListBlockConfigAware() {
            @Override
            public ClazzListBlockOption getAMSBlockConfig() {
                // User.class serves as both the request class and the response class. "User" is
                // the clazzName that SetClazzListBlockContextFlow compares with the path segment,
                // case-sensitively.
                ClazzListBlockOption option = new ClazzListBlockOption("demo", "用户列表", "User", User.class, User.class);
                // Paging and filter parameters are ignored. Every call returns the whole list, and
                // totalCount is its size, for example 2 right after startup.
                option.clazzListBlockAPIListener.listListener = params -> {
                    ListBlockPagingResponse response = new ListBlockPagingResponse();
                    response.list = userList;
                    response.totalCount = userList.size();
                    return response;
                };
                // The incoming object replaces the stored one with the same id, so any field the
                // request omits, such as remark, becomes null. If no id matches, nothing changes.
                // A request without id gives id 0, which matches no seeded user.
                option.clazzListBlockAPIListener.updateListener = data -> {
                    User user = data.toJavaObject(User.class);
                    userList.replaceAll(old -> old.id == user.id ? user : old);
                };
                // Sets the status in place on every user whose id matches; getIntValue yields 0
                // when id is absent. The reply uses the name sent by the client, not the stored
                // name.
                option.blockOperationList.add(new ListBlockHandlerBlockOperation("禁用", request -> {
                    int id = request.data.getIntValue("id");
                    userList.stream().filter(user -> user.id == id).forEach(user -> user.status = "禁用");
                    return new CustomerMessage("已禁用:" + request.data.getString("name"));
                }));
                return option;
            }
        };
    }

    @Bean
    public EntityTableListBlockConfigAware productListBlock() {
        return new EntityTableListBlockConfigAware() {
            @Override
            public EntityTableListBlockOption getAMSBlockConfig() {
                // The DAO is looked up by the name "exampleDAO", and the listener in
                // ExampleApplication returns the same DAO for any name.
                EntityTableListBlockOption option = new EntityTableListBlockOption("demo", "商品表", "exampleDAO", Product.class);
                option.blockOperationList.add(new ListBlockHandlerBlockOperation("查看", request -> new CustomerMessage("商品:" + request.data.getString("name"))));
                return option;
            }
        };
    }

    @Bean
    public DatabaseTableListBlockConfigAware orderListBlock() {
        return new DatabaseTableListBlockConfigAware() {
            @Override
            public DatabaseTableListBlockOption getAMSBlockConfig() {
                // Lists rows of the order_record table through the DAO named exampleDAO, with no
                // entity class.
                return new DatabaseTableListBlockOption("demo", "订单表", "exampleDAO", "order_record");
            }
        };
    }

    @Bean
    public FormBlockConfigAware feedbackFormBlock() {
        return new FormBlockConfigAware() {
            @Override
            public FormBlockOption getAMSBlockConfig() {
                FormBlockOption option = new FormBlockOption("demo", "意见反馈", Feedback.class);
                // Echoes the submitted title. When title is absent, getString returns null and the
                // message reads "已收到:null".
                option.formBlockHandlerBlockOperationList.add(new FormBlockHandlerBlockOperation("提交", request -> new JSONObject().fluentPut("message", "已收到:" + request.data.getString("title"))));
                return option;
            }
        };
    }

    /**用户*/
    public static class User {
        /**
         * A primitive int, so deserializing a body without id leaves 0.
         */
        public int id;
        @AMSFieldLabel("姓名")
        public String name;
        public String status;
        /**
         * No annotation here; the field becomes textarea only through the field listener in
         * ExampleApplication.
         */
        public String remark;

        public User() {
        }

        public User(int id, String name, String status) {
            this.id = id;
            this.name = name;
            this.status = status;
        }
    }

    /**商品,对应product表*/
    public static class Product {
        public Integer id;
        public String name;
        public BigDecimal price;
        public Timestamp createdAt;
    }

    /**意见反馈表单*/
    public static class Feedback {
        @AMSFieldLabel("标题")
        public String title;
        /**
         * Both annotations are read by HandleAPIFieldListenerCommonFlow, which sets the field type
         * to textarea and the info text to the hint.
         */
        @AMSFieldType("textarea")
        @AMSFieldInfo("请填写详细内容")
        public String content;
    }
}
