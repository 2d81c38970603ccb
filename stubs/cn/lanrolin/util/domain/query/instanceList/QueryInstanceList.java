// Stand-in for the maker's util library (cn.lanrolin.util), which cannot be had: only the members this project calls.
package cn.lanrolin.util.domain.query.instanceList;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**按公共字段值查询对象列表*/
public class QueryInstanceList<T> {
    private List<T> instanceList;
    private final Map<String,Object> queryMap = new LinkedHashMap<>();

    private QueryInstanceList(List<T> instanceList){
        this.instanceList = instanceList;
    }

    public static <T> QueryInstanceList<T> newQuery(List<T> instanceList){
        return new QueryInstanceList<>(instanceList);
    }

    /**添加字段等于该值的条件*/
    public QueryInstanceList<T> addQuery(String fieldName, Object value){
        queryMap.put(fieldName, value);
        return this;
    }

    /**筛选满足全部条件的对象*/
    public QueryInstanceList<T> execute() throws ReflectiveOperationException {
        List<T> resultList = new ArrayList<>();
        for(T instance:instanceList){
            boolean match = true;
            for(Map.Entry<String,Object> entry:queryMap.entrySet()){
                match &= Objects.equals(instance.getClass().getField(entry.getKey()).get(instance), entry.getValue());
            }
            if(match){
                resultList.add(instance);
            }
        }
        instanceList = resultList;
        return this;
    }

    /**第一个满足条件的对象,没有时返回null*/
    public T getOne(){
        return instanceList.isEmpty()?null:instanceList.get(0);
    }
}
