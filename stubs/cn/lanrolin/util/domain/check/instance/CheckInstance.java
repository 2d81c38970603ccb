// Stand-in for the maker's util library (cn.lanrolin.util), which cannot be had: only the members this project calls.
package cn.lanrolin.util.domain.check.instance;

/**链式参数检查,检查失败时抛出异常并给出参数名*/
public class CheckInstance {

    public static CheckInstance newCheck(){
        return new CheckInstance();
    }

    /**检查对象不为null*/
    public CheckInstance notNullCheck(Object value, String name){
        if(null==value){
            throw new IllegalArgumentException("不能为空!"+name);
        }
        return this;
    }

    /**检查字符串不为空*/
    public CheckInstance notEmptyCheck(String value, String name){
        if(null==value||value.isEmpty()){
            throw new IllegalArgumentException("不能为空!"+name);
        }
        return this;
    }
}
