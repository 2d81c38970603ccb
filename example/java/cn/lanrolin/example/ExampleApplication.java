/*
 * Starts a Spring Boot application that scans both the example package and the ams package, and
 * registers the beans the ams side reads. These are an option object with a password, a project
 * label and a field listener, a listener that names the project, a DAO over a new embedded H2
 * database, and a listener that hands every router block bean to the menu builder and returns that
 * one DAO for any name.
 */
package cn.lanrolin.example;

import cn.lanrolin.ams.domain.AMSListener;
import cn.lanrolin.ams.domain.block.router.AbstractRouterBlock;
import cn.lanrolin.ams.domain.block.router.RouterBlockBuilder;
import cn.lanrolin.ams.domain.option.QuickAMSListener;
import cn.lanrolin.ams.domain.option.QuickAMSOption;
import cn.lanrolin.quickdao.domain.DAO;

import java.util.List;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Bean;
import org.springframework.jdbc.datasource.embedded.EmbeddedDatabaseBuilder;
import org.springframework.jdbc.datasource.embedded.EmbeddedDatabaseType;

/**示例应用:管理后台发布在/demo/index.html,接口在/ams/下*/
@SpringBootApplication(scanBasePackages = {"cn.lanrolin.example", "cn.lanrolin.ams"})
public class ExampleApplication {

    public static void main(String[] args) {
        SpringApplication.run(ExampleApplication.class, args);
    }

    @Bean
    public QuickAMSOption quickAMSOption() {
        QuickAMSOption quickAMSOption = new QuickAMSOption();
        quickAMSOption.password = "ams123";
        quickAMSOption.packageNameLabelMap.put("demo", "示例项目");
        //备注字段使用多行文本
        quickAMSOption.amsFieldListener = amsFieldOption -> {
            if("remark".equals(amsFieldOption.name)){
                amsFieldOption.amsType = "textarea";
            }
        };
        return quickAMSOption;
    }

    @Bean
    public AMSListener amsListener() {
        // This is the same string that every block option in ExampleBlocks passes as its project
        // name.
        return () -> "demo";
    }

    @Bean
    public DAO exampleDAO() {
        // generateUniqueName gives each built database its own name. The schema script runs when
        // build() is called.
        return new DAO(new EmbeddedDatabaseBuilder()
                .generateUniqueName(true)
                .setType(EmbeddedDatabaseType.H2)
                .addScript("example-schema.sql")
                .build());
    }

    @Bean
    public QuickAMSListener quickAMSListener(DAO exampleDAO, List<AbstractRouterBlock> routerBlockList) {
        return new QuickAMSListener() {
            @Override
            public void addRouterBlockArray(RouterBlockBuilder routerBlockBuilder) {
                // Spring injects every AbstractRouterBlock bean into this list, and each one is
                // added in list order.
                routerBlockList.forEach(routerBlockBuilder::addRouterBlock);
            }

            @Override
            public DAO getDAO(String daoName) {
                // daoName is ignored, so every name, including "exampleDAO" used by the table
                // blocks, gets the same DAO.
                return exampleDAO;
            }
        };
    }
}
