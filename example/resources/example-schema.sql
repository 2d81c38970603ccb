create table product(
    id int auto_increment primary key comment '编号',
    name varchar(64) comment '商品名称',
    price decimal(10,2) comment '价格',
    created_at timestamp default current_timestamp comment '创建时间'
);
insert into product(name, price) values ('铅笔', 1.50), ('橡皮', 2.00), ('尺子', 3.00);

create table order_record(
    id int auto_increment primary key comment '编号',
    order_no varchar(32) comment '订单号',
    order_date date comment '下单日期',
    paid_at timestamp comment '支付时间',
    created_at timestamp default current_timestamp comment '创建时间'
);
insert into order_record(order_no, order_date, paid_at) values ('A001', '2026-01-02', '2026-01-02 10:00:00');
