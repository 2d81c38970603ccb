// Stand-in for the maker's quickdao library (cn.lanrolin.quickdao), which cannot be had: only the members this project calls.
package cn.lanrolin.quickdao.domain.database.dql.response;

import cn.lanrolin.quickdao.domain.database.dql.condition.Condition;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

/**条件执行结果*/
public class Response {
    private final Condition condition;

    public Response(Condition condition){
        this.condition = condition;
    }

    /**删除满足条件的记录
     * @return 删除条数*/
    public int delete(){
        String sql = "delete from "+condition.entity.tableName+(condition.whereList.isEmpty()?"":" where "+String.join(" and ", condition.whereList));
        try (Connection connection = condition.dao.dataSource.getConnection();
             PreparedStatement preparedStatement = connection.prepareStatement(sql)){
            for(int i=0;i<condition.parameterList.size();i++){
                preparedStatement.setObject(i+1, condition.parameterList.get(i));
            }
            return preparedStatement.executeUpdate();
        }catch (SQLException e){
            throw new IllegalStateException(e.getMessage(), e);
        }
    }
}
