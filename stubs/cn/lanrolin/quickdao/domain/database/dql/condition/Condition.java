// Stand-in for the maker's quickdao library (cn.lanrolin.quickdao), which cannot be had: only the members this project calls.
package cn.lanrolin.quickdao.domain.database.dql.condition;

import cn.lanrolin.quickdao.domain.DAO;
import cn.lanrolin.quickdao.domain.database.dql.response.Response;
import cn.lanrolin.quickdao.domain.entity.Entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**查询条件*/
public class Condition {
    public final DAO dao;
    public final Entity entity;
    /**where子句,以and连接*/
    public final List<String> whereList = new ArrayList<>();
    /**参数列表*/
    public final List<Object> parameterList = new ArrayList<>();

    public Condition(DAO dao, Entity entity){
        this.dao = dao;
        this.entity = entity;
    }

    /**字段值在列表中*/
    public Condition addInQuery(String fieldName, Collection values){
        whereList.add(DAO.toColumnName(fieldName)+" in ("+String.join(",", Collections.nCopies(values.size(), "?"))+")");
        parameterList.addAll(values);
        return this;
    }

    /**执行条件*/
    public Response execute(){
        return new Response(this);
    }
}
